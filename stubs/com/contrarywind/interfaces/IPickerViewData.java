// Stand-in for Android-PickerView's wheel (not served): an item that supplies its own picker text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
