package measurement;

/** Stand-in for the analytics SDK's install-referrer request: the package asked about and its client. */
public class ReferrerRequest {
    public String packageName;
    public ReferrerClient owner;
}
