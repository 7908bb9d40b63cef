/*
 * Checks that the three maxTeilsumme variants of Praktikum2 agree on each array, and that
 * mcCarthy91 gives 91 for -150 and 140 for 150.
 */
package Velterex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class Praktikum2Test {

    @Test
    void theThreeVariantsAgreeAndMcCarthy91() {
        Praktikum2 p = new Praktikum2();
        int[][] felder = {{1, 2, 3}, {1, -10, 2, 3}, {-10, -20, -30}, {}, {2, -3, 4}};
        // Empty or all-negative arrays give 0; for {2, -3, 4} the 4 alone beats 2-3+4=3.
        int[] expected = {6, 5, 0, 0, 4};
        for (int i = 0; i < felder.length; i++) {
            assertEquals(expected[i], p.maxTeilsumme1(felder[i]));
            assertEquals(expected[i], p.maxTeilsumme2(felder[i]));
            assertEquals(expected[i], p.maxTeilsumme3(felder[i]));
        }
        assertEquals(91, p.mcCarthy91(-150));
        assertEquals(140, p.mcCarthy91(150));
    }
}
