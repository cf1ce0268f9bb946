// Stand-in for the Play services connection listener marker.
package connection;

public interface ConnectionListener {
}
