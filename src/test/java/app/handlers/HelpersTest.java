/*
 * Exercises the static helpers in Helpers: config builders, size sums, registry building, future
 * factories, map copying, resource closing, checks and string concatenation. Each test calls the
 * helpers directly and asserts on the values returned or on fields of the objects passed in.
 */
package app.handlers;

import static app.handlers.Helpers.*;
import static org.junit.Assert.*;

import android.os.SystemClock;
import android.os.Trace;
import java.util.*;
import java.util.concurrent.*;
import l0.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void builders() {
        var b = new ConfigCombination();
        var cfg = new Config();
        var h = new h2_2();
        addCombined(b, cfg, h, null, null);
        addDualCombined(null, null, b, h, null);
        // addCombined puts cfg first, and the composite configs that follow carry h as their
        // effect. The composite at index 3 shares Config.DEFAULT.
        assertTrue(b.configs.get(0) == cfg && ((k0.CompositeConfig) b.configs.get(1)).effect == h && ((k0.CompositeConfig) b.configs.get(3)).sharedConfig == Config.DEFAULT);
        var list = new ArrayList<>();
        ConfigCombination next = addAndReset(list, b);
        addAndResetWith(h, null, b, list, next);
        // Both calls add b to the list. b ends up with five configs, and the combination returned
        // by addAndReset stays empty.
        assertTrue(list.get(0) == b && list.get(1) == b && b.configs.size() == 5 && next.configs.isEmpty());
    }

    @Test
    public void sizes() {
        assertEquals(9, totalSize3(300, 3, 4));
        assertEquals(8, totalSize4(-1, 1, 1, 1));
    }

    @Test
    public void register() {
        var r = new a0.RegistryBuilder();
        registerAndBuild(1, null, r);
        m4.Registry built = registerAndBuildSecond(2, null, r);
        // Each register call adds an entry carrying its code, kept in call order.
        assertTrue(((b4.RegistryEntry) built.entries.get(0)).code == 1 && ((c4.n1_2) built.entries.get(1)).code == 2);
    }

    @Test
    public void futures() {
        var s = new a0.j_2();
        assertSame(s, ((a0.i_2) createFuture(s, 4).source).a);
        assertEquals(7, ((a0.f_2) createFutureWithCallback(null, null, 4).source).kind);
    }

    @Test
    public void mapCopies() {
        HashMap map = singletonClassMap(String.class, null);
        map.putAll(singletonClassMapSecond(Long.class, null));
        map.putAll(singletonClassMapThird(Byte.class, null));
        freezeMap(map);
        Map copy = unmodifiableCopy(map);
        map.clear();
        // The copy still holds three entries after the source is cleared, so it is independent of
        // the source. Clearing the copy itself throws.
        assertEquals(3, copy.size());
        assertThrows(UnsupportedOperationException.class, copy::clear);
    }

    /**
     * The timeout stops the test from hanging if closeResource waits forever.
     */
    @Test(timeout = 20000)
    public void closing() throws Exception {
        ExecutorService ex = Executors.newSingleThreadExecutor();
        ex.submit(() -> { Thread.sleep(100); return 0; });
        closeResource(ex);
        // isTerminated is checked straight away, so closeResource must wait for the busy executor
        // to finish.
        assertTrue(ex.isTerminated());
        closeResource(ForkJoinPool.commonPool());
        boolean[] closed = {false};
        closeResource((AutoCloseable) () -> closed[0] = true);
        assertTrue(closed[0]);
        // A plain String is neither an executor nor AutoCloseable, so it is rejected.
        assertThrows(IllegalArgumentException.class, () -> closeResource(""));
    }

    @Test
    public void checks() {
        Helpers.assertNull(null);
        assertThrows(IllegalStateException.class, () -> Helpers.assertNull(1));
        var out = new r6.CompletableDeferred();
        failWithMessage("m", out);
        // The failure placed in out carries exactly the given message.
        assertEquals("m", out.future.handle((v, t) -> t.getMessage()).join());
        assertNotNull(classCastFor(1));
        assertThrows(NullPointerException.class, () -> classCastFor(null));
        Trace.beginSection("s");
        // Called right after the clock is read, it returns 0.
        assertEquals(0, endTraceAndElapsed(SystemClock.elapsedRealtimeNanos()));
    }

    @Test
    public void strings() {
        var sb = new StringBuilder();
        // The last three calls share sb, so the results build on each other: "1a", then "1abc",
        // then formatInto uses the first two arguments to append "1-2", giving "1abc1-2".
        assertEquals(List.of("ab", "abc", "a1", "a1b2", "x=5;", "1a", "1abc", "1abc1-2"), List.of(concat("a", "b"),
                concat3("a", "b", "c"), concatInt("a", 1), concatMixed("a", 1, "b", 2), concatWithInt("x=", ";", 5),
                appendIntAndString(sb, 1, "a"), appendTwo(sb, "b", "c"),
                formatInto(new Object[] {1, 2, 3}, 2, Locale.ROOT, "%s-%s", sb)));
    }
}
