/*
 * Runs the javacc and jjtree launchers against small grammar files written into a temporary
 * directory and checks their exit codes and outputs.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LaunchersTest {

    @TempDir
    Path dir;

    // Both launchers end with System.exit, so each runs in a child JVM in dir.
    private int run(String launcher, String file) throws Exception {
        // The child uses this JVM's java binary and class path, works in dir, and writes stdout
        // and stderr together to <launcher>.log there.
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), launcher, file)
                .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve(launcher + ".log").toFile()).start();
        return p.waitFor();
    }

    private void write(String name, String production) throws Exception {
        // The parser name is the file name before the first dot, so Simple.jj declares class
        // Simple, and javacc is expected to emit Simple.java and SimpleTokenManager.java.
        String parser = name.substring(0, name.indexOf('.'));
        Files.writeString(dir.resolve(name), "PARSER_BEGIN(" + parser + ")\npublic class " + parser + " {}\nPARSER_END("
                + parser + ")\n" + production + "\n");
    }

    @Test
    void javaccGeneratesTheParser() throws Exception {
        write("Simple.jj", "void Input() : {} { \"a\" <EOF> }");
        assertEquals(0, run("javacc", "Simple.jj"));
        assertTrue(Files.exists(dir.resolve("Simple.java")));
        assertTrue(Files.exists(dir.resolve("SimpleTokenManager.java")));
    }

    @Test
    void jjtreeGeneratesTheGrammar() throws Exception {
        write("Baum.jjt", "void Start() : {} { \"a\" <EOF> }");
        assertEquals(0, run("jjtree", "Baum.jjt"));
        assertTrue(Files.readString(dir.resolve("Baum.jj")).contains("jjtree"));
    }

    @Test
    void aMissingGrammarGetsJavaCCsError() throws Exception {
        // No file is written, so the launcher is expected to exit with 1 and log the not-found
        // message.
        assertEquals(1, run("javacc", "Fehlt.jj"));
        assertTrue(Files.readString(dir.resolve("javacc.log")).contains("Fehlt.jj not found"));
    }
}
