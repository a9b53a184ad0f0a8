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
        var b = new e2_2();
        var cfg = new j2_2();
        var h = new h2_2();
        addCombined(b, cfg, h, null, null);
        addDualCombined(null, null, b, h, null);
        assertTrue(b.b.get(0) == cfg && ((k0.e) b.b.get(1)).a == h && ((k0.e) b.b.get(3)).c == j2_2.e);
        var list = new ArrayList<>();
        e2_2 next = addAndReset(list, b);
        addAndResetWith(h, null, b, list, next);
        assertTrue(list.get(0) == b && list.get(1) == b && b.b.size() == 5 && next.b.isEmpty());
    }

    @Test
    public void sizes() {
        assertEquals(9, totalSize3(300, 3, 4));
        assertEquals(8, totalSize4(-1, 1, 1, 1));
    }

    @Test
    public void register() {
        var r = new a0.b_2();
        registerAndBuild(1, null, r);
        m4.c_2 built = registerAndBuildSecond(2, null, r);
        assertTrue(((b4.q_2) built.a.get(0)).a == 1 && ((c4.n1_2) built.a.get(1)).a == 2);
    }

    @Test
    public void futures() {
        var s = new a0.j_2();
        assertSame(s, ((a0.i_2) createFuture(s, 4).a).a);
        assertEquals(7, ((a0.f_2) createFutureWithCallback(null, null, 4).a).kind);
    }

    @Test
    public void mapCopies() {
        HashMap map = singletonClassMap(String.class, null);
        map.putAll(singletonClassMapSecond(Long.class, null));
        map.putAll(singletonClassMapThird(Byte.class, null));
        freezeMap(map);
        Map copy = unmodifiableCopy(map);
        map.clear();
        assertEquals(3, copy.size());
        assertThrows(UnsupportedOperationException.class, copy::clear);
    }

    @Test(timeout = 20000)
    public void closing() throws Exception {
        ExecutorService ex = Executors.newSingleThreadExecutor();
        ex.submit(() -> { Thread.sleep(100); return 0; });
        closeResource(ex);
        assertTrue(ex.isTerminated());
        closeResource(ForkJoinPool.commonPool());
        boolean[] closed = {false};
        closeResource((AutoCloseable) () -> closed[0] = true);
        assertTrue(closed[0]);
        assertThrows(IllegalArgumentException.class, () -> closeResource(""));
    }

    @Test
    public void checks() {
        Helpers.assertNull(null);
        assertThrows(IllegalStateException.class, () -> Helpers.assertNull(1));
        var out = new r6.CompletableDeferred();
        failWithMessage("m", out);
        assertEquals("m", out.future.handle((v, t) -> t.getMessage()).join());
        assertNotNull(classCastFor(1));
        assertThrows(NullPointerException.class, () -> classCastFor(null));
        Trace.beginSection("s");
        assertEquals(0, endTraceAndElapsed(SystemClock.elapsedRealtimeNanos()));
    }

    @Test
    public void strings() {
        var sb = new StringBuilder();
        assertEquals(List.of("ab", "abc", "a1", "a1b2", "x=5;", "1a", "1abc", "1abc1-2"), List.of(concat("a", "b"),
                concat3("a", "b", "c"), concatInt("a", 1), concatMixed("a", 1, "b", 2), concatWithInt("x=", ";", 5),
                appendIntAndString(sb, 1, "a"), appendTwo(sb, "b", "c"),
                formatInto(new Object[] {1, 2, 3}, 2, Locale.ROOT, "%s-%s", sb)));
    }
}
