/*
 * Static helpers that map small integer codes, counted from 1, to fixed strings and back, plus a
 * few one-line helpers for JSON text and Kotlin serialization. The three from* parsers lowercase
 * their input with Locale.ROOT and compare it with lowercase candidates, so matching ignores case;
 * the reverse valueOf compares exact names. Lookups throw on unknown input, except stringValueOf
 * and tokenName, which return the text "null".
 */
package com.raltetia.core.ui;

import androidx.compose.animation.core.AnimationEndReason$EnumUnboxingLocalUtility;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonValue;

import java.util.Locale;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public abstract class EnumUtils {
    /**
     * Walks the codes the helper yields, naming 1 vertical and 2 horizontal, and returns the first
     * code whose name equals the lowercased input, so "Vertical" gives 1. Any failure, including
     * the JsonException for no match or the exception from a null input, is rethrown unchanged
     * through sneakyThrow, so the checked JsonException leaves without a throws clause.
     */
    public static int fromDirection(String value) {
        try {
            for (int i : AnimationEndReason$EnumUnboxingLocalUtility.values(2)) {
                String candidate;
                if (i != 1) {
                    if (i != 2) {
                        throw null;
                    }
                    candidate = "horizontal";
                } else {
                    candidate = "vertical";
                }
                if (candidate.equals(value.toLowerCase(Locale.ROOT))) {
                    return i;
                }
            }
            throw new JsonException("Unknown Direction value: ".concat(value));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same scan as fromDirection with 1 as portrait and 2 as landscape; "LANDSCAPE" gives 2.
     */
    public static int fromOrientation(String value) {
        try {
            for (int i : AnimationEndReason$EnumUnboxingLocalUtility.values(2)) {
                String candidate;
                if (i != 1) {
                    if (i != 2) {
                        throw null;
                    }
                    candidate = "landscape";
                } else {
                    candidate = "portrait";
                }
                if (candidate.equals(value.toLowerCase(Locale.ROOT))) {
                    return i;
                }
            }
            throw new JsonException("Unknown Orientation value: ".concat(value));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Three-way scan: 1 small, 2 medium, 3 large; "Medium" gives 2, and an unmatched value such as
     * "huge" ends in a JsonException naming it.
     */
    public static int fromWindowSize(String value) {
        try {
            for (int i : AnimationEndReason$EnumUnboxingLocalUtility.values(3)) {
                String candidate;
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            throw null;
                        }
                        candidate = "large";
                    } else {
                        candidate = "medium";
                    }
                } else {
                    candidate = "small";
                }
                if (candidate.equals(value.toLowerCase(Locale.ROOT))) {
                    return i;
                }
            }
            throw new JsonException("Unknown WindowSize value: ".concat(value));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Code 1 gives the form-urlencoded media type and 2 the JSON one; any other code reaches throw
     * null, which raises a NullPointerException.
     */
    public static String getType(int i) {
        if (i != 1) {
            if (i == 2) {
                return "application/json";
            }
            throw null;
        }
        return "application/x-www-form-urlencoded";
    }

    /**
     * Code 1 is verified and 2 unverified; other codes throw as in getType.
     */
    public static String getValue(int i) {
        if (i != 1) {
            if (i == 2) {
                return "unverified";
            }
            throw null;
        }
        return "verified";
    }

    /**
     * The builder is mutated: the looked-up value is appended after whatever it already holds, and
     * its whole contents are returned.
     */
    public static String appendOpt(JsonMap jsonMap, String key, StringBuilder sb) {
        sb.append(jsonMap.opt(key));
        return sb.toString();
    }

    /**
     * Inverse of valueOf: 1 OPEN, 2 SMS, 3 EMAIL.
     */
    public static String name(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return "EMAIL";
                }
                throw null;
            }
            return "SMS";
        }
        return "OPEN";
    }

    /**
     * Unlike getType, an unknown code yields the string "null" rather than an exception.
     */
    public static String stringValueOf(int i) {
        if (i != 1) {
            if (i == 2) {
                return "External";
            }
            if (i != 3) {
                return "null";
            }
            return "Passthrough";
        }
        return "Internal";
    }

    /**
     * Codes 1 to 10 name JSON reader tokens in order; anything else, 0 included, yields "null".
     */
    public static String tokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Matches exact upper-case names only, so "sms" fails with IllegalArgumentException; a null
     * name is rejected first with its own message.
     */
    public static int valueOf(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("OPEN")) {
            return 1;
        }
        if (name.equals("SMS")) {
            return 2;
        }
        if (name.equals("EMAIL")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.urbanairship.contacts.ChannelType.".concat(name));
    }

    public static String concat(JsonValue jsonValue, String prefix) {
        return new StringBuilder(prefix).append(jsonValue).toString();
    }

    /**
     * throwOnFailure throws the stored exception when result is a failure; otherwise a
     * KotlinNothingValueException is returned for the caller to throw.
     */
    public static KotlinNothingValueException throwFailure(Object result) {
        ResultKt.throwOnFailure(result);
        return new KotlinNothingValueException();
    }

    /**
     * elementsCount sets the descriptor's element count, but only one element is added here; any
     * further elements are left to the caller.
     */
    public static PluginGeneratedSerialDescriptor createDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount, String elementName, boolean isOptional) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount);
        pluginGeneratedSerialDescriptor.addElement(elementName, isOptional);
        return pluginGeneratedSerialDescriptor;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
