/*
 * Scores a student solution against the reference Praktikum2 class. Each test calls one method
 * through MethodInvoker and the reference method with the same inputs. It adds 0.25 for each of
 * four matching results, so a score is 0, 0.25, 0.5, 0.75 or 1.0. Each test resets progress before
 * it starts, so both tests can run in any order on one instance.
 */
package Tests;

import Velterex.Praktikum2;

import control.MethodInvoker;

public class Praktikum2Tests {

    /**
     * Created together with the test object, so the workspace path and jar are read when
     * Praktikum2Tests is constructed, not when each test runs.
     */
    MethodInvoker studentSolution = new MethodInvoker();
    /**
     * Score of the test that ran last; both tests write to this one field.
     */
    double progress = 0;

    public double testMcCarthy91()
    {
        progress = 0;
        Praktikum2 solution = new Praktikum2();

        if ( studentSolution.invokeMcCarthy91(-150) == solution.mcCarthy91(-150))
        {
            progress += 0.25;
        }

        if ( studentSolution.invokeMcCarthy91(0) == solution.mcCarthy91(0))
        {
            progress += 0.25;
        }

        if ( studentSolution.invokeMcCarthy91(91) == solution.mcCarthy91(91))
        {
            progress += 0.25;
        }

        if ( studentSolution.invokeMcCarthy91(150) == solution.mcCarthy91(150))
        {
            progress += 0.25;
        }
        return progress;
    }

    public double testMaxTeilsumme2() {



        Praktikum2 solution = new Praktikum2();
        progress = 0;

        int tc1[] = {1, 2, 3};
        int tc2[] = {1, -10, 2, 3};
        int tc3[] = {-10, -20, -30};
        // The empty array is the edge case with no elements, and it counts only if both sides
        // return the same value for it.
        int tc4[] = {};

        if ( studentSolution.invokeMaxTeilsumme2(tc1) == solution.maxTeilsumme3(tc1))
        {
            // The console markers show which of the four cases matched.
            System.out.println("Test1");
            progress += 0.25;
        }

        if ( studentSolution.invokeMaxTeilsumme2(tc2) == solution.maxTeilsumme3(tc2))
        {
            System.out.println("Test2");
            progress += 0.25;
        }

        if ( studentSolution.invokeMaxTeilsumme2(tc3) == solution.maxTeilsumme3(tc3))
        {
            System.out.println("Test3");
            progress += 0.25;
        }

        if ( studentSolution.invokeMaxTeilsumme2(tc4) == solution.maxTeilsumme3(tc4))
        {
            System.out.println("Test4");
            progress += 0.25;
        }

        return progress;
    }
}
