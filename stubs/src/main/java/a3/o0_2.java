package a3;

import android.content.Context;
import android.os.Bundle;

import measurement.Component;

/**
 * Stand-in for the analytics SDK's app metadata: package p(), GMP app id q() (given, else the
 * google_app_id string resource), AdMob app id o() (manifest meta-data) and the user id I.
 */
public class o0_2 extends Component {
    public String I;
    private final String givenGmpAppId;
    private String gmpAppId;
    private String adMobAppId;

    public o0_2(o1_2 owner, String gmpAppId, long metadataTimestamp) {
        super(owner);
        givenGmpAppId = gmpAppId;
    }

    /** Start-up: reads the app ids. */
    public void m() {
        Context context = ((o1_2) r).r;
        gmpAppId = givenGmpAppId;
        if (gmpAppId == null) {
            int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
            gmpAppId = id == 0 ? null : context.getString(id);
        }
        Bundle metaData = context.getApplicationInfo().metaData;
        adMobAppId = metaData == null ? null : metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
        ((o1_2) r).U++;
    }

    public String p() {
        return ((o1_2) r).r.getPackageName();
    }

    public String q() {
        return gmpAppId;
    }

    public String o() {
        return adMobAppId;
    }

    /** Resets the analytics data after the user changed: the app instance id is dropped. */
    public void r() {
        o1_2 container = (o1_2) r;
        container.z.C.a("Resetting analytics data (FE)");
        container.y.y.b(null);
        container.G.x.set(null);
    }
}
