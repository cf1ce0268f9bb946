// Stand-in for an AndroidX internal that kind 5 of TaskRunner reaches.
package v0;

public class h_2 {
}
