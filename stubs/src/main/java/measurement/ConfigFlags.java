package measurement;

import a3.g0_2;

/** Stand-in for the analytics SDK's flag constants (a3.h0_2 extends it with the short-named ones). */
public class ConfigFlags {
    public static final g0_2 SGTM_CLIENT_UPLOAD = new g0_2("sgtm_client_upload", true);
    public static final g0_2 SKIP_EES_CONFIG_CHECK = new g0_2("skip_ees_config_check", false);
}
