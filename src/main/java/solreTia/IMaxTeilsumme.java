/*
 * Declares three alternative ways to compute a maximum subarray sum of an array.
 */
package solreTia;

public interface IMaxTeilsumme {
    @SuppressWarnings("javadoc")
    int maxTeilsumme1(int[] feld);
    
    @SuppressWarnings("javadoc")
    int maxTeilsumme2(int[] feld);
    
    @SuppressWarnings("javadoc")
    int maxTeilsumme3(int[] feld);
}
