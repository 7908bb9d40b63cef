// Stand-in for a student's submission: a sample solution that the build packs into target/ADS.jar.
package Praktikum2ADS;

public class MaxTeilsumme {

    // Quadratisch: für jeden Start wird die Summe bis zu jedem Ende fortgeführt.
    public int maxTeilsumme2(int[] feld) {
        int best = 0;
        for (int start = 0; start < feld.length; start++) {
            int sum = 0;
            for (int end = start; end < feld.length; end++) {
                sum += feld[end];
                if (sum > best) best = sum;
            }
        }
        return best;
    }
}
