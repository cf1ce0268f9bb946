// Stand-in for WorkManager's Result.Retry.
package androidx.work;

public final class m_2 extends o_2 {
    @Override
    public String toString() {
        return "Retry";
    }
}
