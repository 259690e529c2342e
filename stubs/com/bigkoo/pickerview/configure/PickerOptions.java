// Stand-in for Android-PickerView (not served): the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentTitle = "", textContentCancel = "取消", textContentConfirm = "确定";
    public int textColorTitle = Color.BLACK, textColorCancel = 0xFF057DFF, textColorConfirm = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5, bgColorWheel = Color.WHITE, dividerColor = 0xFFD5D5D5;
    public int textSizeTitle = 18, textSizeSubmitCancel = 17, textSizeContent = 18;
    public boolean cancelable = true, cyclic, isDialog, isCenterLabel;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date, startDate, endDate;
}
