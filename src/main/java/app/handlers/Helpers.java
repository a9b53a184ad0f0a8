/*
 * Static helpers that assemble config combinations and registries, add up protobuf size terms,
 * join strings, end trace sections with a timing, and close resources of several platform types.
 * The helpers keep no shared state, and each one acts only on its arguments. closeResource picks a
 * close, recycle or release call by runtime type, and for executors it waits until they terminate.
 */
package app.handlers;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.os.Trace;

import c4.n1_2;
import c4.p1_2;

import com.google.protobuf.CodedOutputStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import l0.Config;
import l0.ConfigCombination;
import l0.d2_2;
import l0.f2_2;
import l0.h2_2;

/**
 * Declares only static methods, so any subclass must supply the e1.FutureResolver method itself.
 */
public abstract class Helpers implements e1.FutureResolver {

    public static Map freezeMap(HashMap map) {
        // The copy is taken before wrapping, so later changes to map do not show through the
        // returned view; unmodifiableCopy does the same.
        HashMap copy = new HashMap(map);
        return Collections.unmodifiableMap(copy);
    }

    /**
     * cfg goes in first and then one composite of the three parts, so b grows by two entries in
     * that order.
     */
    public static void addCombined(ConfigCombination b, Config cfg, h2_2 videoEffect, f2_2 vEfficiency, d2_2 sharedConfig) {
        b.add(cfg);
        k0.CompositeConfig egf = k0.CompositeConfig.of(videoEffect, vEfficiency, sharedConfig);
        b.add(egf);
    }

    public static void addDualCombined(h2_2 videoEffect1, f2_2 vEfficiency1, ConfigCombination b, h2_2 videoEffect2, f2_2 vEfficiency2) {
        // Both effects share the fixed config Config.DEFAULT.
        d2_2 cfg = Config.DEFAULT;
        k0.CompositeConfig egf = k0.CompositeConfig.of(videoEffect1, vEfficiency1, cfg);
        b.add(egf);
        // egf is reused for the second composite, so b gains exactly two entries, one for each
        // effect.
        egf = k0.CompositeConfig.of(videoEffect2, vEfficiency2, cfg);
        b.add(egf);
    }

    /**
     * The varint size of high, taken as an unsigned 32-bit value, is added to read and init; for
     * example, high 300 needs 2 bytes, so totalSize3(300, 5, 7) is 14.
     */
    public static int totalSize3(int high, int read, int init) {
        return CodedOutputStream.computeUInt32SizeNoTag(high) + read + init;
    }

    /**
     * Same sum as totalSize3, with writeStart added; for example, high 127 fits in one byte, so
     * (127, 1, 1, 1) gives 4.
     */
    public static int totalSize4(int high, int read, int init, int writeStart) {
        return CodedOutputStream.computeUInt32SizeNoTag(high) + read + init + writeStart;
    }

    /**
     * Closes the trace section the caller opened on this thread and returns the nanoseconds since
     * start, which must come from SystemClock.elapsedRealtimeNanos for the difference to mean
     * anything.
     */
    public static long endTraceAndElapsed(long start) {
        Trace.endSection();
        return SystemClock.elapsedRealtimeNanos() - start;
    }

    /**
     * Throws NullPointerException on a null argument before anything is built; the returned
     * exception has no message and is for the caller to throw.
     */
    public static ClassCastException classCastFor(Object any) {
        any.getClass();
        return new ClassCastException();
    }

    /**
     * For example, concatInt("id", 7) gives "id7".
     */
    public static String concatInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * For example, concatMixed("w", 3, "x", 4) gives "w3x4".
     */
    public static String concatMixed(String prefix, int a, String middle, int b) {
        return new StringBuilder(prefix).append(a).append(middle).append(b).toString();
    }

    public static String concat(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    /**
     * The number goes between the two strings, not at the end: concatWithInt("a", "b", 1) gives
     * "a1b".
     */
    public static String concatWithInt(String a, String b, int num) {
        return new StringBuilder(a).append(num).append(b).toString();
    }

    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Mutates the caller's sb and returns all of its contents, not just the part appended here.
     */
    public static String appendIntAndString(StringBuilder sb, int num, String str) {
        sb.append(num);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Like appendIntAndString, it leaves a and b in the caller's builder and returns the whole
     * text.
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Only the first i args reach the format. For example, three args with i of 2 format with two
     * values, and an i larger than args.length pads with nulls.
     */
    public static String formatInto(Object[] args, int i, Locale loc, String fmt, StringBuilder sb) {
        Object[] resolved = Arrays.copyOf(args, i);
        String formatted = String.format(loc, fmt, resolved);
        sb.append(formatted);
        return sb.toString();
    }

    /**
     * Returns a mutable one-entry map keyed by the class; the next two helpers follow the same
     * pattern for other value types.
     */
    public static HashMap singletonClassMap(Class key, b4.RegistryEntry qObj) {
        HashMap map = new HashMap();
        map.put(key, qObj);
        return map;
    }

    public static HashMap singletonClassMapSecond(Class key, n1_2 hObj) {
        HashMap map = new HashMap();
        map.put(key, hObj);
        return map;
    }

    public static HashMap singletonClassMapThird(Class key, d4.a_2 cObj) {
        HashMap map = new HashMap();
        map.put(key, cObj);
        return map;
    }

    public static Map unmodifiableCopy(HashMap map) {
        HashMap copy = new HashMap(map);
        return Collections.unmodifiableMap(copy);
    }

    /**
     * b is added as it is, not cleared, and a fresh empty ConfigCombination is returned for the
     * next group.
     */
    public static ConfigCombination addAndReset(ArrayList list, ConfigCombination b) {
        list.add(b);
        return new ConfigCombination();
    }

    public static ConfigCombination addAndResetWith(h2_2 videoEffect, f2_2 vEfficiency, ConfigCombination b, ArrayList list, ConfigCombination nextBuilder) {
        d2_2 cfg = Config.DEFAULT;
        // b receives the effect with the fixed config Config.DEFAULT before the list grows.
        k0.CompositeConfig egf = k0.CompositeConfig.of(videoEffect, vEfficiency, cfg);
        b.add(egf);
        // b joins list after the effect is added, and a new ConfigCombination is returned, as in
        // addAndReset.
        list.add(b);
        return new ConfigCombination();
    }

    /**
     * The entry is added before build, so the built registry includes it; registerAndBuildSecond
     * does the same with an n1_2 entry.
     */
    public static m4.Registry registerAndBuild(int code, b4.t_2 cObj, a0.RegistryBuilder registry) {
        registry.add(new b4.RegistryEntry(code, cObj));
        return registry.build();
    }

    public static m4.Registry registerAndBuildSecond(int code, p1_2 pObj, a0.RegistryBuilder registry) {
        registry.add(new n1_2(code, pObj));
        return registry.build();
    }

    public static u4.b_2 createFuture(a0.j_2 a, int statePhase) {
        a0.i_2 impl = new a0.i_2(statePhase, a);
        return u4.a_2.wrap(impl);
    }

    public static u4.b_2 createFutureWithCallback(u.b_2 b, u.c_2 c, int statePhase) {
        // The a0.f_2 receives statePhase and kind 7 ahead of b and c, and is then wrapped like the
        // future in createFuture.
        return u4.a_2.wrap(new a0.f_2(statePhase, 7, b, c));
    }

    /**
     * AutoCloseable is checked first, so an object that is both AutoCloseable and an
     * ExecutorService is closed with close() and never reaches the executor branch.
     */
    public static void closeResource(Object obj) throws Exception {
        if (obj instanceof AutoCloseable) {
            ((AutoCloseable) obj).close();
            return;
        }
        if (!(obj instanceof ExecutorService)) {
            if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
                return;
            }
            if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) obj).release();
                return;
            }
            if (obj instanceof MediaDrm) {
                ((MediaDrm) obj).release();
                return;
            }
            // Any type matching none of the checks, null included, goes to
            // a5.Assertions.unsupportedResource().
            a5.Assertions.unsupportedResource();
            return;
        }
        ExecutorService executor = (ExecutorService) obj;
        // The common ForkJoinPool is shared across the whole process, so it is left as it is.
        if (executor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminatedCleanly = executor.isTerminated();
        if (!terminatedCleanly) {
            // shutdown stops new tasks from being accepted, and the loop then waits in one-day
            // slices until the executor terminates.
            executor.shutdown();
            boolean interrupted = false;
            while (!terminatedCleanly) {
                try {
                    terminatedCleanly = executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException thrown) {
                    // Only the first interrupt escalates to shutdownNow; later ones are absorbed
                    // and waiting goes on, so the method returns only after the executor has
                    // terminated.
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // The interrupt caught during the wait is restored on the thread before returning,
                // so callers still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Any non-null value, whatever its type, leads to a5.Assertions.assertionFailed().
     */
    public static void assertNull(Object value) {
        if (value != null) {
            a5.Assertions.assertionFailed();
        }
    }

    /**
     * The failure is delivered through out as an f0.m_2 carrying msg, instead of being thrown to
     * the caller.
     */
    public static void failWithMessage(String msg, r6.CompletableDeferred out) {
        f0.m_2 ex = new f0.m_2(msg);
        out.setException(ex);
    }
}
