/*
 * Declares the recursive McCarthy 91 function on an integer argument.
 */
package solreTia;

public interface IMcCarthy91 {
    @SuppressWarnings("javadoc")
    int mcCarthy91 (int n);
}
