/*
 * Runs a student's compiled solution by reflection. The constructor reads Path from
 * workspace.properties and points a URLClassLoader at ADS.jar in that directory. Each invoke
 * method loads a fixed class, creates an instance through its no-argument constructor and calls
 * one method on it. Any failure is printed, and the method returns a fixed fallback value instead
 * of throwing.
 */
package control;

import java.io.File;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class MethodInvoker {

    File file;
    URL url;
    URL[] urls;
    ClassLoader cl;

    ArrayList<String> allTools = new ArrayList<String>();
    ArrayList<String> implementedMethods = new ArrayList<String>();

    public MethodInvoker() {

        PropertiesConfiguration config = new PropertiesConfiguration();

        try {
            config.load("workspace.properties");
        } catch (ConfigurationException e1) {
            e1.printStackTrace();
        }

        // If the Path key is absent, getString gives null and the path becomes null/ADS.jar, so
        // class loading fails later.
        file = new File(config.getString("Path") + "/ADS.jar");
        allTools.add("McCarthy91");
        allTools.add("MaxTeilsumme");
        allTools.add("BinaryTree");

        try {
            url = file.toURL();
            urls = new URL[]{url};
            // cl stays null if the URL can't be built, so every invoke call then returns its error value.
            cl = new URLClassLoader(urls);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public int invokeMcCarthy91(int value) {

        // Returned when loading, creating or calling fails.
        int solution = 0;

        try {
            Class<?> cls = cl.loadClass("Praktikum2ADS.McCarthy91");

            Method method = cls.getMethod("doMcCarthy91", int.class);
            Object ob = cls.newInstance();

            // The cast unboxes the returned Integer; any other return type raises a
            // ClassCastException, which the catch block handles.
            solution = (Integer) method.invoke(ob, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return solution;
    }

    /**
     * Follows the same contract as invokeMcCarthy91, but for
     * Praktikum2ADS.MaxTeilsumme.maxTeilsumme2, and returns -1 on an error, as 0 is a valid sum.
     */
    public int invokeMaxTeilsumme2(int[] value) {

        int solution = -1;

        try {
            Class<?> cls = cl.loadClass("Praktikum2ADS.MaxTeilsumme");

            Method method = cls.getMethod("maxTeilsumme2", int[].class);
            Object ob = cls.newInstance();

            // The explicit Object[] makes the whole array the single argument of maxTeilsumme2.
            solution = (Integer) method.invoke(ob, new Object[]{value});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return solution;
    }
}
