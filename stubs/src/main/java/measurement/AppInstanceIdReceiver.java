package measurement;

/** Stand-in for the analytics SDK's receiver of the dynamite service's app-instance-id call. */
public interface AppInstanceIdReceiver extends BundleReceiver {
}
