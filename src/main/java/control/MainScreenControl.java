/*
 * Controls the main screen. After FXML injection, initialize fills the grid with one box per
 * exercise: McCarthy91 in row 0 and MaxTeilsumme3 in row 1. Each box holds a label, a button and a
 * progress bar, and the button runs the matching Praktikum2Tests method on a fresh test object and
 * shows its score from 0 to 1. The path menu item writes the chosen directory to
 * workspace.properties, which MethodInvoker reads each time a test object is created, so a new
 * path takes effect on the next button press.
 */
package control;

import Tests.Praktikum2Tests;

import java.io.File;
import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.control.ProgressBar;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;
import javafx.stage.DirectoryChooser;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class MainScreenControl {

    @FXML
    private ResourceBundle resources;

    @FXML
    private URL location;

    @FXML
    private MenuItem pfadSetzenMenuItem;

    @FXML
    private GridPane ADSGrid;

    @FXML
    void pfadSetzen(ActionEvent event) {
    	createConfigFile();
    }

    @FXML
    void initialize() {
        // These asserts run only when assertions are enabled; without them a missing injection
        // surfaces as a NullPointerException in setGrid.
        assert pfadSetzenMenuItem != null : "fx:id=\"pfadSetzenMenuItem\" was not injected: check your FXML file 'MainScreen.fxml'.";
        assert ADSGrid != null : "fx:id=\"ADSGrid\" was not injected: check your FXML file 'MainScreen.fxml'.";

        setGrid();
    }

    private void setGrid() {
        // GridPane.add takes the column before the row, so both boxes sit in column 0, one below
        // the other.
        ADSGrid.add(McCarthyView(), 0, 0);
        ADSGrid.add(MaxTeilsummeView(), 0, 1);
    }

    private VBox McCarthyView()
    {
        VBox box = new VBox();

        Label label = new Label("McCarthy91");

        // Final so the anonymous handler can capture it; built with no value, the bar shows
        // indeterminate progress until the first run sets a score.
        final ProgressBar bar = new ProgressBar();
        Button button = new Button("OpenView");

        button.setOnAction(new EventHandler<ActionEvent>() {

            @Override
            public void handle(ActionEvent event) {
                // Each press builds a new test object and so a new MethodInvoker with its own
                // class loader, which rereads the path and jar.
                Praktikum2Tests test = new Praktikum2Tests();
                bar.setProgress(test.testMcCarthy91());
            }
        });


        box.getChildren().add(label);
        box.getChildren().add(button);
        box.getChildren().add(bar);
        return box;
    }

    private VBox MaxTeilsummeView()
    {
        VBox box = new VBox();

        Label label = new Label("MaxTeilsumme3");

        final ProgressBar bar = new ProgressBar();
        Button button = new Button("OpenView");

        button.setOnAction(new EventHandler<ActionEvent>() {

            @Override
            public void handle(ActionEvent event) {
                Praktikum2Tests test = new Praktikum2Tests();
                // The test runs on the JavaFX thread, so the window does not respond until all
                // four cases have finished.
                bar.setProgress(test.testMaxTeilsumme2());
            }
        });


        box.getChildren().add(label);
        box.getChildren().add(button);
        box.getChildren().add(bar);
        return box;
    }
    
	/**
	 * Stores the chosen directory under "Path" in workspace.properties, where MethodInvoker reads
	 * it to locate ADS.jar. A missing file starts empty and is created on save. Cancelling the
	 * dialog leaves the file unchanged.
	 */
	private void createConfigFile() {
		// Write the path to a workspace properties-file
		PropertiesConfiguration config;
		
		try{
			
			config = new PropertiesConfiguration(new File("workspace.properties"));
			
			DirectoryChooser dirChooser = new DirectoryChooser();
			dirChooser.setTitle("Lösungspfad setzen");
			File dir = dirChooser.showDialog(null);
			// Dialog was cancelled
			if (dir == null) {
				return;
			}
			String workspace = dir.toString();			
			
			// setProperty replaces any earlier Path value, so only the latest chosen directory is
			// kept.
			config.setProperty("Path", workspace); 			
			System.out.println(workspace);
			config.save("workspace.properties");
		}catch ( ConfigurationException cex){
			cex.printStackTrace();
		}
	}
}
