/*
 * Collects static helpers for building strings and logging them. Most seed a new StringBuilder
 * with the first text argument and append the rest, some append to a caller-supplied builder and
 * return its full contents, and a few return the builder itself for further appends. The log
 * helpers pass the joined text to Logger.log.
 */
package app.util;

import androidx.fragment.app.Fragment;

import com.host.support.support.support.support.Logger;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class StringUtils {

    /**
     * A null a throws from the StringBuilder constructor, while a null b is appended as the text
     * "null".
     */
    public static void logMessage(String a, String b) {
        Logger.log(new StringBuilder(a).append(b).toString());
    }

    public static void logMap(String a, Map m) {
        Logger.log(new StringBuilder(a).append(m).toString());
    }

    public static String concatStrings(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    /**
     * Plain + concatenation turns a null a into "null" instead of throwing as the seeded builders
     * do.
     */
    public static String joinThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Shifts v by a, scales by b, then adds off: v=5, a=1, b=2, off=10 gives (5-1)*2+10 = 18.
     */
    public static float scaleAndOffset(float v, float a, float b, float off) {
        return (v - a) * b + off;
    }

    /**
     * s is parsed before the lookup, so a non-numeric s throws NumberFormatException even when the
     * key exists; with s "0", name "n" and {"n":3} the result is 3.
     */
    public static int optIntFromString(String s, String name, JSONObject o) {
        return o.optInt(name, new Integer(s));
    }

    /**
     * Logs v but returns ret boxed, which need not equal v.
     */
    public static Integer logAndReturn(String a, int v, int ret) {
        Logger.log(new StringBuilder(a).append(v).toString());
        return ret;
    }

    /**
     * An offset of 1 means the last element: a size-4 list with offset 1 reads index 3; offset 0
     * or above the size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int offset) {
        return list.get(list.size() - offset);
    }

    /**
     * Text comes first despite the parameter order: (2, 7, "row ", " col ") gives "row 2 col 7".
     */
    public static String buildIndexedString(int a, int b, String s1, String s2) {
        return new StringBuilder(s1).append(a).append(s2).append(b).toString();
    }

    /**
     * Puts s before v, so (5, "id=") returns "id=5".
     */
    public static String concatIntString(int v, String s) {
        return new StringBuilder(s).append(v).toString();
    }

    public static String concatIntStrings(int v, String s1, String s2) {
        return new StringBuilder(s1).append(v).append(s2).toString();
    }

    /**
     * Appends to the caller's builder, so its earlier contents lead the returned string and the
     * new text stays in the builder afterwards.
     */
    public static String appendIntAndString(int v, String s, StringBuilder b) {
        b.append(v);
        b.append(s);
        return b.toString();
    }

    public static String appendLongAndString(long v, String s, StringBuilder b) {
        b.append(v);
        b.append(s);
        return b.toString();
    }

    public static String concatObject(Object o, String s) {
        return new StringBuilder(s).append(o).toString();
    }

    public static String concatFragment(String a, Fragment f,
                                        String b) {
        return new StringBuilder(a).append(f).append(b).toString();
    }

    public static String concatFile(String s, File f) {
        return new StringBuilder(s).append(f).toString();
    }

    public static String joinPair(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * toHexString writes v as unsigned hex, so 255 appends "ff" and -1 appends "ffffffff".
     */
    public static String appendHex(StringBuilder b, int v) {
        b.append(Integer.toHexString(v));
        return b.toString();
    }

    public static String appendTwo(StringBuilder b, String s1, String s2) {
        b.append(s1);
        b.append(s2);
        return b.toString();
    }

    /**
     * The builder is returned unfinished so callers can keep appending before calling toString().
     */
    public static StringBuilder buildIntStrings(int v, String s1, String s2) {
        return new StringBuilder(s1).append(v).append(s2);
    }

    public static StringBuilder buildLongStrings(long v, String s1, String s2) {
        return new StringBuilder(s1).append(v).append(s2);
    }

    /**
     * Starting from an empty builder means a null s is appended as "null" rather than throwing.
     */
    public static StringBuilder newBuilderWith(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderWithPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderWithThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder newBuilderWithFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Each call wraps a fresh HashMap; single calls lock the map, but iterating it still needs a
     * lock on the returned map.
     */
    public static Map newSyncMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    public static void logBoolean(String a, Boolean b) {
        Logger.log(new StringBuilder(a).append(b).toString());
    }
}
