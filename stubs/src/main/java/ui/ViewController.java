// Stand-in for a library view controller.
package ui;

public class ViewController {
}
