/**
 * Command-line launcher that forwards its arguments unchanged to the JavaCC parser generator.
 */
public final class javacc {

    // Don't let anyone instantiate this class.
    private javacc() {}

    public static void main(String arg[]) throws Exception {
        org.javacc.parser.Main.main(arg);
    }

}
