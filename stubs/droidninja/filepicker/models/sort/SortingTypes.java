// Stand-in for FilePicker (droidninja, not served): document sort order.
package droidninja.filepicker.models.sort;

public enum SortingTypes {
    NAME
}
