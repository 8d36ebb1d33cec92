/*
 * Sets four dh fields and wraps that same dh in a dp. It then runs the pass twice, printing fields
 * each time, so the printed values show the shared state changing.
 */
package com.google.android.gms.b;

/**
 * Example: runs two passes over one state and prints a few fields after each. The second pass
 * starts from what the first one left.
 */
final class dq {
    public static void main(String[] args) {
        dh state = new dh();
        state.ˎˑ = 0x12345678;
        state.ʽﾞ = 0x0f0f0f0f;
        state.ᵢˎ = 0x55aa55aa;
        state.ﾞٴ = 0x3c3c3c3c;
        dj pass = new dp(state);
        for (int i = 1; i <= 2; i++) {
            // Passing nulls is fine because dp's pass never reads either array, as the byte-array
            // test checks.
            pass.ʿٴ(null, null);
            System.out.printf("pass %d: ˆᵎ=%08x ˋʿ=%08x ᵢˎ=%08x ﾞٴ=%08x%n",
                    i, state.ˆᵎ, state.ˋʿ, state.ᵢˎ, state.ﾞٴ);
        }
    }
}
