package listen;

/**
 * Interface für eine einfachVerkettete Liste mit unsortierte Listen-Elemente. Hinzufuegen mit Hilfe von addLast
 * 
 */

public interface IeinfachVerkettet<T> {
    @SuppressWarnings("javadoc")
    void addLast(T value);

    @SuppressWarnings("javadoc")
    void insertAfter(T referenceValue, T value);

    @SuppressWarnings("javadoc")
    void delete(T value);

    @SuppressWarnings("javadoc")
    boolean find(T value);
    
    /**
     * Elements are exposed as the nested einfachVerkettet.ListElement type, tying callers to that
     * class.
     */
    @SuppressWarnings("javadoc")
    einfachVerkettet.ListElement getFirstElem();

    @SuppressWarnings("javadoc")
    einfachVerkettet.ListElement getLastElem();
}
