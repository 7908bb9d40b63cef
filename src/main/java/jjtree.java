/**
 * Command-line launcher that forwards its arguments unchanged to the JJTree preprocessor.
 */
public final class jjtree {

    // Don't let anyone instantiate this class.
    private jjtree() {}

    public static void main(String[] args) {
        org.javacc.jjtree.Main.main(args);
    }

}
