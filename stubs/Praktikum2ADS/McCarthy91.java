// Stand-in for a student's submission: a sample solution that the build packs into target/ADS.jar.
package Praktikum2ADS;

public class McCarthy91 {

    public int doMcCarthy91(int n) {
        return n > 100 ? n - 10 : doMcCarthy91(doMcCarthy91(n + 11));
    }
}
