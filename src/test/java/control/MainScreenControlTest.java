/*
 * Loads MainScreen.fxml on the JavaFX thread through Fx.call and checks its grid and the included
 * tree view. grade fires the button in a grid row and reads that row's progress bar, and a child
 * JVM checks that a workspace folder without ADS.jar gives both graders 0.
 */
package control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.file.Files;
import java.nio.file.Path;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ProgressBar;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainScreenControlTest {

    // Clicks the OpenView button of the box in the given grid row and returns its bar's progress.
    private static double grade(int row) throws Exception {
        return Fx.call(() -> {
            // Each call loads a fresh screen, so one grade never sees the progress of another.
            Parent root = FXMLLoader.load(Main.class.getResource("MainScreen.fxml"));
            GridPane grid = (GridPane) root.lookup("#ADSGrid");
            // Within each row's VBox the button is the second child and the progress bar the
            // third.
            VBox box = (VBox) grid.getChildren().get(row);
            ((Button) box.getChildren().get(1)).fire();
            return ((ProgressBar) box.getChildren().get(2)).getProgress();
        });
    }

    @Test
    void mainScreenFillsTheGridAndIncludesTheTreeView() throws Exception {
        Parent root = Fx.call(() -> FXMLLoader.load(Main.class.getResource("MainScreen.fxml")));
        assertEquals(2, ((GridPane) root.lookup("#ADSGrid")).getChildren().size());
        assertNotNull(root.lookup("#Label_Knoten"));
    }

    @Test
    void sampleSolutionScoresFullOnMcCarthy91() throws Exception {
        assertEquals(1.0, grade(0));
    }

    @Test
    void sampleSolutionScoresFullOnMaxTeilsumme() throws Exception {
        assertEquals(1.0, grade(1));
    }

    // With Path at a folder without ADS.jar no call can match the reference, not even where it is 0.
    @Test
    void missingJarScoresNothing(@TempDir Path dir) throws Exception {
        // The probe runs with dir as its working directory, so this properties file sits in its
        // current folder.
        Files.writeString(dir.resolve("workspace.properties"), "Path = " + dir + "\n");
        // Java launches this single source file directly, and it calls both graders of
        // Tests.Praktikum2Tests.
        Files.writeString(dir.resolve("Probe.java"), "public class Probe { public static void main(String[] a) {"
                + " Tests.Praktikum2Tests t = new Tests.Praktikum2Tests();"
                + " System.out.println(\"grades \" + t.testMcCarthy91() + \" \" + t.testMaxTeilsumme2()); } }");
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "Probe.java").directory(dir.toFile()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        // Takes the first "grades" line; if there is none, the whole output is compared, so a
        // failed run shows what it printed.
        assertEquals("grades 0.0 0.0", out.lines().filter(l -> l.startsWith("grades")).findFirst().orElse(out));
    }
}
