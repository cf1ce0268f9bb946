/*
 * Holds five required strings about the app, its project and the ML SDK as an immutable value,
 * with equality based on those fields. Callers fill a Builder through its setters, and each setter
 * rejects null at once. Callers then call build, which checks that every field was set and creates
 * the value through the private constructor. equals, hashCode and toString all read the same five
 * fields, so two instances built from equal strings compare equal and hash alike.
 */
package com.google.firebase.ml.modeldownloader.internal;

final class AutoValue_FirebaseMlLogEvent_SystemInfo extends FirebaseMlLogEvent.SystemInfo {
  private final String appId;

  private final String appVersion;

  private final String apiKey;

  private final String firebaseProjectId;

  private final String mlSdkVersion;

  /**
   * Private, so instances come only from Builder.build, which has already ensured no argument is
   * null. equals and hashCode call methods on the fields without null checks because of that.
   */
  private AutoValue_FirebaseMlLogEvent_SystemInfo(
      String appId,
      String appVersion,
      String apiKey,
      String firebaseProjectId,
      String mlSdkVersion) {
    this.appId = appId;
    this.appVersion = appVersion;
    this.apiKey = apiKey;
    this.firebaseProjectId = firebaseProjectId;
    this.mlSdkVersion = mlSdkVersion;
  }

  @Override
  public String toString() {
    // Fields print in declaration order as name=value pairs separated by commas, and each value is
    // shown as stored.
    return "SystemInfo{"
        + "appId=" + appId + ", "
        + "appVersion=" + appVersion + ", "
        + "apiKey=" + apiKey + ", "
        + "firebaseProjectId=" + firebaseProjectId + ", "
        + "mlSdkVersion=" + mlSdkVersion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SystemInfo, not only this class, and compares through its getters, so another
    // implementation holding the same five strings counts as equal.
    if (o instanceof FirebaseMlLogEvent.SystemInfo) {
      FirebaseMlLogEvent.SystemInfo that = (FirebaseMlLogEvent.SystemInfo) o;
      return this.appId.equals(that.getAppId())
          && this.appVersion.equals(that.getAppVersion())
          && this.apiKey.equals(that.getApiKey())
          && this.firebaseProjectId.equals(that.getFirebaseProjectId())
          && this.mlSdkVersion.equals(that.getMlSdkVersion());
    }
    return false;
  }

  @Override
  public String getAppId() {
    return appId;
  }

  @Override
  public String getAppVersion() {
    return appVersion;
  }

  @Override
  public String getApiKey() {
    return apiKey;
  }

  @Override
  public String getFirebaseProjectId() {
    return firebaseProjectId;
  }

  @Override
  public String getMlSdkVersion() {
    return mlSdkVersion;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in order multiplies by 1000003 and XORs in that field's
    // hash, letting int overflow wrap. It covers the same fields as equals, so equal instances get
    // equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= appId.hashCode();
    h$ *= 1000003;
    h$ ^= appVersion.hashCode();
    h$ *= 1000003;
    h$ ^= apiKey.hashCode();
    h$ *= 1000003;
    h$ ^= firebaseProjectId.hashCode();
    h$ *= 1000003;
    h$ ^= mlSdkVersion.hashCode();
    return h$;
  }

  /**
   * Fields stay null until their setter runs. Setters return this for chaining, and build does not
   * clear anything, so one Builder can produce several equal instances.
   */
  public static final class Builder extends FirebaseMlLogEvent.SystemInfo.Builder {
    private String appId;
    private String appVersion;
    private String apiKey;
    private String firebaseProjectId;
    private String mlSdkVersion;

    @Override
    public FirebaseMlLogEvent.SystemInfo build() {
      // Appends the name of each unset field with a leading space, so a single exception names
      // every missing field. For example, with only appId and apiKey unset the message is "Missing
      // required properties: appId apiKey".
      String missing = "";
      if (this.appId == null) {
        missing += " appId";
      }
      if (this.appVersion == null) {
        missing += " appVersion";
      }
      if (this.apiKey == null) {
        missing += " apiKey";
      }
      if (this.firebaseProjectId == null) {
        missing += " firebaseProjectId";
      }
      if (this.mlSdkVersion == null) {
        missing += " mlSdkVersion";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FirebaseMlLogEvent_SystemInfo(
          this.appId,
          this.appVersion,
          this.apiKey,
          this.firebaseProjectId,
          this.mlSdkVersion);
    }

    @Override
    public FirebaseMlLogEvent.SystemInfo.Builder setAppId(String appId) {
      // Null is rejected before the assignment, so a failed call leaves any earlier value in
      // place, and build's missing-field check only sees fields never set.
      if (appId == null) {
        throw new NullPointerException("Null appId");
      }
      this.appId = appId;
      return this;
    }

    @Override
    public FirebaseMlLogEvent.SystemInfo.Builder setAppVersion(String appVersion) {
      if (appVersion == null) {
        throw new NullPointerException("Null appVersion");
      }
      this.appVersion = appVersion;
      return this;
    }

    @Override
    public FirebaseMlLogEvent.SystemInfo.Builder setApiKey(String apiKey) {
      if (apiKey == null) {
        throw new NullPointerException("Null apiKey");
      }
      this.apiKey = apiKey;
      return this;
    }

    @Override
    public FirebaseMlLogEvent.SystemInfo.Builder setFirebaseProjectId(String firebaseProjectId) {
      if (firebaseProjectId == null) {
        throw new NullPointerException("Null firebaseProjectId");
      }
      this.firebaseProjectId = firebaseProjectId;
      return this;
    }

    @Override
    public FirebaseMlLogEvent.SystemInfo.Builder setMlSdkVersion(String mlSdkVersion) {
      if (mlSdkVersion == null) {
        throw new NullPointerException("Null mlSdkVersion");
      }
      this.mlSdkVersion = mlSdkVersion;
      return this;
    }
  }
}
