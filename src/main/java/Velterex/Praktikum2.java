package Velterex;

import solreTia.IMaxTeilsumme;
import solreTia.IMcCarthy91;

public class Praktikum2 implements IMaxTeilsumme, IMcCarthy91 {
    /**
     * Berechnet den Wert der größten Teilsumme, indem jeder Bereich summiert wird. o(n^3)
     *
     * @param array
     * @return Wert der größten Teilsumme
     */
    @Override
    public int maxTeilsumme1(int[] array) {
        int maximum = 0;
        for(int i=0;i<array.length;i++){
            for(int j=i;j<array.length;j++){
                int summe = 0;
                for(int k=i;k<=j;k++){
                    summe += array[k];
                }
                maximum=Math.max(summe,maximum);
            }
        }
        return maximum;
    }

    /**
     * Berechnet den Wert der größten Teilsumme mit einer laufenden Summe ab jedem Start. o(n^2)
     *
     * @param array
     * @return Wert der größten Teilsumme
     */
    @Override
    public int maxTeilsumme2(int[] array) {
        int maximum = 0;
        for(int i=0;i<array.length;i++){
            int summe = 0;
            for(int j=i;j<array.length;j++){
                summe += array[j];
                maximum=Math.max(summe,maximum);
            }
        }
        return maximum;
    }

    /**
     * Berechnet den Wert der größten Teilsumme. o(n)
     *
     * @param array
     * @return Wert der größten Teilsumme
     */
    @Override
    public int maxTeilsumme3(int[] array) {
        // An empty array or an all-negative array yields 0, the sum of the empty range.
        int maximum = 0;
        int rechtesMax = 0;
        for(int i=0;i<array.length;i++){
            // rechtesMax is the best sum ending at i and drops to 0 once it turns negative.
            // Example [2,-3,4]: 2, 0, 4, so the result is 4.
            rechtesMax = Math.max(rechtesMax + array[i],0);
            maximum=Math.max(rechtesMax,maximum);
        }
        return maximum;
    }

    @Override
    public int mcCarthy91(int i) {
        // Inputs above 100 return i-10; every input up to 100 ends at 91.
        if (i>100)
            return i-10;
        else return this.mcCarthy91(this.mcCarthy91(i+11));
    }
}
