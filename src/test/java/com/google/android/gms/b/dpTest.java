/*
 * Tests dp's pass by filling every dh field through reflection from a seeded Random, running the
 * pass and comparing int snapshots. The state must change, end in fixed relations, act bit by bit,
 * ignore the arrays, and fail on null only when run.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import org.junit.Test;

public class dpTest {
    /**
     * Shared by state and values, so index i names one field in every snapshot; all fields must be
     * int for setInt and getInt.
     */
    private static final Field[] FIELDS = dh.class.getDeclaredFields();

    private static dh state(Random random) throws Exception {
        dh state = new dh();
        for (Field field : FIELDS) {
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    private static int[] values(dh state) throws Exception {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = FIELDS[i].getInt(state);
        }
        return values;
    }

    @Test
    public void passChangesTheGivenStateAsItsLastLinesSay() throws Exception {
        dh state = state(new Random(1));
        int[] before = values(state);
        dj pass = new dp(state);
        pass.ʿٴ(null, null);
        assertFalse(Arrays.equals(before, values(state)));
        // Both sides read post-pass fields, so these are relations the final state must satisfy.
        assertEquals(state.ˏٴ ^ (state.ʿᴵ | state.ﹶﹶ), state.ˆˈ);
        assertEquals(state.ﾞٴ ^ state.ᵢˎ, state.ˋʿ);
        assertEquals(state.ᵢˎ & state.ﾞٴ, state.ˆᵎ);
        assertEquals(state.ᵢˎ & state.ﾞٴ, state.ᵢˋ);
        assertEquals(state.ᵢˎ & ~state.ﾞٴ, state.ﹳˈ);
    }

    @Test
    public void eachResultBitDependsOnlyOnTheSameBitOfTheInputs() throws Exception {
        dh state = state(new Random(2));
        int[] input = values(state);
        new dp(state).ʿٴ(null, null);
        int[] result = values(state);
        for (int k = 0; k < 32; k++) {
            dh slice = new dh();
            for (int i = 0; i < FIELDS.length; i++) {
                // Broadcasts bit k to all 32 bits: a set bit gives -1 (all ones), and a clear bit
                // gives 0.
                FIELDS[i].setInt(slice, -((input[i] >>> k) & 1));
            }
            new dp(slice).ʿٴ(null, null);
            int[] sliced = values(slice);
            for (int i = 0; i < FIELDS.length; i++) {
                // Holds only if the pass uses bitwise operations alone; a shift or add would mix
                // bits across positions.
                assertEquals(FIELDS[i].getName() + " bit " + k,
                        -((result[i] >>> k) & 1), sliced[i]);
            }
        }
    }

    @Test
    public void byteArraysAreNotRead() throws Exception {
        dh withNulls = state(new Random(3));
        dh withArrays = state(new Random(3));
        // Uses the same seed as withArrays, so equal starting states leave only the arrays as a
        // possible difference.
        new dp(withNulls).ʿٴ(null, null);
        new dp(withArrays).ʿٴ(new byte[] {1, 2, 3}, new byte[] {-1, 4});
        assertArrayEquals(values(withNulls), values(withArrays));
    }

    @Test
    public void nullStateFailsOnlyWhenThePassRuns() {
        dj pass = new dp(null);
        assertThrows(NullPointerException.class, () -> pass.ʿٴ(null, null));
    }
}
