package measurement;

/** Stand-in for the install-referrer service interface; InstallReferrerServiceProxy is its proxy. */
public interface InstallReferrerService {
}
