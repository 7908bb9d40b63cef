/*
 * Starts the JavaFX application: start loads MainScreen.fxml from beside the Main class into a
 * scene on the primary stage and shows it.
 */
package control;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Startet das Programm mit dem Hauptfenster aus MainScreen.fxml.
 */
public class Main extends Application {

    @Override
    public void start(Stage stage) throws Exception {
        stage.setScene(new Scene(FXMLLoader.load(Main.class.getResource("MainScreen.fxml"))));
        stage.show();
    }

    public static void main(String[] args) {
        launch(args);
    }
}
