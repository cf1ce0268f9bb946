/*
 * Tests helper classes one at a time under Robolectric, so Android framework types such as Parcel,
 * TextPaint, views and NotificationManager work on the JVM. Each test builds its object directly
 * and checks rules that callers rely on: equality and hashing, caching, parcel round trips,
 * measured sizes and state changes. The bottom-sheet test sets the behavior's fields by hand and
 * drives the main looper itself. Its settling therefore finishes only when the looper is idled.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.view.AbsSavedState;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import app.compat.NotificationCompat;
import app.compat.TextPaintParams;
import app.config.SettingsKey;
import app.lazy.LazyProvider;
import app.lazy.Provider;
import app.priority.PriorityMapping;

import classification.customview.AutoFitTextureView;

import com.google.android.datatransport.Priority;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import encoding.FieldDescriptor;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.bottomsheet.BottomSheetDragCallback;
import ui.bottomsheet.SavedState;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * of(name) must equal another descriptor with the same name, and differ from one with another
     * name or with properties. The expected hash is the name's hash times 31, and toString shows
     * the property values without their keys.
     */
    @Test
    public void fieldDescriptorComparesNameAndProperties() {
        FieldDescriptor plain = FieldDescriptor.of("id");
        FieldDescriptor tagged = new FieldDescriptor("id", Collections.singletonMap("tag", 7));
        assertEquals(plain, FieldDescriptor.of("id"));
        assertNotEquals(plain, tagged);
        assertNotEquals(plain, FieldDescriptor.of("name"));
        assertEquals("id".hashCode() * 31, plain.hashCode());
        assertEquals("FieldDescriptor{name=id, properties=[7]}", tagged.toString());
    }

    @Test
    public void lazyProviderMemoisesAndRejectsRecursiveDifferentResults() {
        AtomicInteger calls = new AtomicInteger();
        // The counter records each run of the provider, so it shows whether get ran it again.
        inject.Lazy lazy = LazyProvider.of((Provider<Object>) () -> "v" + calls.incrementAndGet());
        assertEquals("v1", lazy.get());
        assertEquals("v1", lazy.get());
        assertEquals(1, calls.get());
        // Wrapping an object that is already lazy must return that same object instead of a second
        // wrapper.
        assertSame(lazy, LazyProvider.of((Provider) lazy));

        inject.Lazy[] self = new inject.Lazy[1];
        // The first call asks itself again and then returns another object than the inner call stored.
        self[0] = LazyProvider.of((Provider<Object>) () -> {
            if (calls.incrementAndGet() == 2) {
                self[0].get();
            }
            return new Object();
        });
        // The counter stands at 1 from the first lazy. Only the outer call sees 2 and recurses;
        // the inner call sees 3, returns its own object, and the outer call's different object
        // must then fail.
        assertThrows(IllegalStateException.class, () -> self[0].get());
    }

    @Test
    public void priorityMappingRoundTripsAndRejectsUnknownValue() {
        // Every Priority must come back as the same constant after toValue and then fromValue.
        for (Priority p : Priority.values()) {
            assertSame(p, PriorityMapping.fromValue(PriorityMapping.toValue(p)));
        }
        // 3 must map to no Priority, and the error message must name the value.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3));
        assertEquals("Unknown Priority for value 3", e.getMessage());
    }

    @Test
    public void textPaintParamsEqualityFollowsSettings() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(14f);
        TextPaint same = new TextPaint();
        same.setTextSize(14f);
        // Two separately built paints with equal text size give equal params and equal hashes.
        // Changing the third argument from 1 to 2, or the direction heuristic from LTR to RTL,
        // must break equality.
        TextPaintParams a = new TextPaintParams(paint, TextDirectionHeuristics.LTR, 1, 0);
        TextPaintParams b = new TextPaintParams(same, TextDirectionHeuristics.LTR, 1, 0);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new TextPaintParams(same, TextDirectionHeuristics.LTR, 2, 0));
        assertNotEquals(a, new TextPaintParams(same, TextDirectionHeuristics.RTL, 1, 0));
    }

    @Test
    public void savedStateParcelRoundTripKeepsSuperStateAndOffset() {
        View.BaseSavedState superState = new View.BaseSavedState(AbsSavedState.EMPTY_STATE);
        Parcel parcel = Parcel.obtain();
        new SavedState(superState, 42).writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise createFromParcel would read past the written data.
        parcel.setDataPosition(0);
        SavedState read = SavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The offset 42 and the super state's type both survive the round trip.
        assertEquals(42, read.expandedOffset);
        assertTrue(read.superState instanceof View.BaseSavedState);
    }

    @Test
    public void dragCallbackReleasePicksStateAndSettles() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(activity);
        View sheet = new View(activity);
        parent.addView(sheet);
        activity.setContentView(parent);
        // Runs pending main-thread work from setting up the activity before the sheet is placed by
        // hand.
        shadowOf(Looper.getMainLooper()).idle();
        // Places the sheet with its top at 500, the position each release starts from.
        sheet.layout(0, 500, 100, 1500);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.h = 400;
        behavior.i = 800;
        behavior.q = 1000;
        behavior.r = new WeakReference<>(sheet);
        // The sheet is the captured view for the first two releases; it is cleared before the
        // third.
        behavior.m.mCapturedView = sheet;
        BottomSheetDragCallback callback = new BottomSheetDragCallback(behavior);

        // At rest at 500: nearer the half-expanded 400 than the collapsed 800, so it settles there.
        callback.onReleased(sheet, 0f, 0f);
        // Right after the release the state is only settling; it turns half expanded after 100 ms
        // of looper time.
        assertEquals(BottomSheetBehavior.STATE_SETTLING, behavior.l);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, behavior.l);
        assertEquals(400, sheet.getTop());

        // Already at the target: no settle, the state applies at once.
        callback.onReleased(sheet, 0f, 0f);
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, behavior.l);
        // A slow downward release without hiding collapses.
        behavior.m.mCapturedView = null;
        callback.onReleased(sheet, 0f, 10f);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.l);
        // Capture is allowed while the sheet rests collapsed and refused once the state is
        // dragging.
        assertTrue(callback.canCapture(sheet, 0));
        behavior.l = BottomSheetBehavior.STATE_DRAGGING;
        assertFalse(callback.canCapture(sheet, 0));
    }

    @Test
    public void settingsKeysAreAllEqual() {
        // Every instance equals every other one and shares its hash, but an unrelated object is
        // not equal.
        assertEquals(new SettingsKey(), SettingsKey.INSTANCE);
        assertEquals(new SettingsKey().hashCode(), SettingsKey.INSTANCE.hashCode());
        assertNotEquals(SettingsKey.INSTANCE, new Object());
    }

    @Test
    public void offlineChannelIsFoundUnderItsId() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must be registered with the manager first, since getOfflineChannel reads it
        // back from the manager.
        manager.createNotificationChannel(NotificationCompat.createOfflineChannel(NotificationManager.IMPORTANCE_LOW));
        assertEquals("AdMob Offline Notifications", NotificationCompat.getOfflineChannel(manager).getName());
    }

    @Test
    public void autoFitTextureViewKeepsRatio() {
        AutoFitTextureView view = new AutoFitTextureView(RuntimeEnvironment.getApplication(), null);
        view.ratioWidth = 3;
        view.ratioHeight = 4;
        // Width 1080 at 3:4 needs height 1440, which fits inside 1920, so the width stays and the
        // height shrinks to 1440.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        assertEquals(1080, view.getMeasuredWidth());
        assertEquals(1440, view.getMeasuredHeight());
        // Width 2000 would need height 2667, more than 1000, so the height stays 1000 and the
        // width becomes 1000 * 3 / 4 = 750.
        view.measure(MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY));
        assertEquals(750, view.getMeasuredWidth());
        assertEquals(1000, view.getMeasuredHeight());
    }
}
