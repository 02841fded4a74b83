package com.brabevia.datepicker;

public final class R {

    public static final class anim {

        private anim() {}

        public static final int com_ycuwq_datepicker_dialog_in = 2130772003;
        public static final int com_ycuwq_datepicker_dialog_out = 2130772004;
    }

    public static final class attr {

        private attr() {}

        public static final int currentItemPosition = 2130969084;
        public static final int endYear = 2130969172;
        public static final int halfVisibleItemCount = 2130969276;
        public static final int indicatorText = 2130969325;
        public static final int indicatorTextColor = 2130969326;
        public static final int indicatorTextSize = 2130969327;
        public static final int itemHeightSpace = 2130969350;
        public static final int itemMaximumWidthText = 2130969357;
        public static final int itemTextColor = 2130969373;
        public static final int itemTextSize = 2130969374;
        public static final int itemWidthSpace = 2130969375;
        public static final int selectedTextColor = 2130970360;
        public static final int selectedTextSize = 2130970361;
        public static final int startYear = 2130970532;
        public static final int textGradual = 2130970657;
        public static final int wheelCurtain = 2130970887;
        public static final int wheelCurtainBorder = 2130970888;
        public static final int wheelCurtainBorderColor = 2130970889;
        public static final int wheelCurtainColor = 2130970890;
        public static final int wheelCyclic = 2130970891;
        public static final int zoomInSelectedItem = 2130970942;
    }

    public static final class color {

        private color() {}

        public static final int com_ycuwq_datepicker_divider = 2131099884;
        public static final int com_ycuwq_datepicker_selectedTextColor = 2131099885;
    }

    public static final class dimen {

        private dimen() {}

        public static final int WheelIndicatorSize = 2131165184;
        public static final int WheelItemHeightSpace = 2131165185;
        public static final int WheelItemSpace = 2131165186;
        public static final int WheelItemTextSize = 2131165187;
        public static final int WheelItemWidthSpace = 2131165188;
        public static final int WheelMargins = 2131165189;
        public static final int WheelSelectedItemTextSize = 2131165190;
    }

    public static final class id_2 {

        private id_2() {}

        public static final int btn_dialog_date_cancel = 2131362012;
        public static final int btn_dialog_date_decide = 2131362013;
        public static final int dayPicker_dialog = 2131362393;
        public static final int dayPicker_layout_date = 2131362394;
        public static final int hourPicker_layout_time = 2131362698;
        public static final int minutePicker_layout_time = 2131363612;
        public static final int monthPicker_layout_date = 2131363617;
        public static final int yearPicker_layout_date = 2131365486;
    }

    public static final class layout {

        private layout() {}

        public static final int dialog_date = 2131558527;
        public static final int layout_date = 2131558704;
        public static final int layout_time = 2131558716;
    }

    public static final class string {

        private string() {}

        public static final int ycuwq_datepicker_cancel = 2131887487;
        public static final int ycuwq_datepicker_decide = 2131887488;
        public static final int ycuwq_datepicker_hour = 2131887489;
        public static final int ycuwq_datepicker_minute = 2131887490;
    }

    public static final class style {

        private style() {}

        public static final int DatePickerBottomDialog = 2131951877;
        public static final int DatePickerDialogAnim = 2131951878;
    }

    public static final class styleable {

        private styleable() {}

        public static final int[] DatePicker = { 2130969276, 2130969350, 2130969373, 2130969374, 2130969375, 2130970360, 2130970361, 2130970657, 2130970887, 2130970888, 2130970889, 2130970890, 2130970891, 2130970942 };
        public static final int DatePicker_halfVisibleItemCount = 0;
        public static final int DatePicker_itemHeightSpace = 1;
        public static final int DatePicker_itemTextColor = 2;
        public static final int DatePicker_itemTextSize = 3;
        public static final int DatePicker_itemWidthSpace = 4;
        public static final int DatePicker_selectedTextColor = 5;
        public static final int DatePicker_selectedTextSize = 6;
        public static final int DatePicker_textGradual = 7;
        public static final int DatePicker_wheelCurtain = 8;
        public static final int DatePicker_wheelCurtainBorder = 9;
        public static final int DatePicker_wheelCurtainBorderColor = 10;
        public static final int DatePicker_wheelCurtainColor = 11;
        public static final int DatePicker_wheelCyclic = 12;
        public static final int DatePicker_zoomInSelectedItem = 13;
        public static final int[] HourAndMinutePicker = { 2130969276, 2130969350, 2130969373, 2130969374, 2130969375, 2130970360, 2130970361, 2130970657, 2130970887, 2130970888, 2130970889, 2130970890, 2130970891, 2130970942 };
        public static final int HourAndMinutePicker_halfVisibleItemCount = 0;
        public static final int HourAndMinutePicker_itemHeightSpace = 1;
        public static final int HourAndMinutePicker_itemTextColor = 2;
        public static final int HourAndMinutePicker_itemTextSize = 3;
        public static final int HourAndMinutePicker_itemWidthSpace = 4;
        public static final int HourAndMinutePicker_selectedTextColor = 5;
        public static final int HourAndMinutePicker_selectedTextSize = 6;
        public static final int HourAndMinutePicker_textGradual = 7;
        public static final int HourAndMinutePicker_wheelCurtain = 8;
        public static final int HourAndMinutePicker_wheelCurtainBorder = 9;
        public static final int HourAndMinutePicker_wheelCurtainBorderColor = 10;
        public static final int HourAndMinutePicker_wheelCurtainColor = 11;
        public static final int HourAndMinutePicker_wheelCyclic = 12;
        public static final int HourAndMinutePicker_zoomInSelectedItem = 13;
        public static final int[] MonthPicker = {  };
        public static final int[] WheelPicker = { 2130969084, 2130969276, 2130969325, 2130969326, 2130969327, 2130969350, 2130969357, 2130969373, 2130969374, 2130969375, 2130970360, 2130970361, 2130970657, 2130970887, 2130970888, 2130970889, 2130970890, 2130970891, 2130970892, 2130970893, 2130970894, 2130970895, 2130970896, 2130970897, 2130970898, 2130970899, 2130970900, 2130970901, 2130970902, 2130970903, 2130970904, 2130970905, 2130970906, 2130970907, 2130970908, 2130970909, 2130970910, 2130970911, 2130970942 };
        public static final int WheelPicker_currentItemPosition = 0;
        public static final int WheelPicker_halfVisibleItemCount = 1;
        public static final int WheelPicker_indicatorText = 2;
        public static final int WheelPicker_indicatorTextColor = 3;
        public static final int WheelPicker_indicatorTextSize = 4;
        public static final int WheelPicker_itemHeightSpace = 5;
        public static final int WheelPicker_itemMaximumWidthText = 6;
        public static final int WheelPicker_itemTextColor = 7;
        public static final int WheelPicker_itemTextSize = 8;
        public static final int WheelPicker_itemWidthSpace = 9;
        public static final int WheelPicker_selectedTextColor = 10;
        public static final int WheelPicker_selectedTextSize = 11;
        public static final int WheelPicker_textGradual = 12;
        public static final int WheelPicker_wheelCurtain = 13;
        public static final int WheelPicker_wheelCurtainBorder = 14;
        public static final int WheelPicker_wheelCurtainBorderColor = 15;
        public static final int WheelPicker_wheelCurtainColor = 16;
        public static final int WheelPicker_wheelCyclic = 17;
        public static final int WheelPicker_wheel_atmospheric = 18;
        public static final int WheelPicker_wheel_curtain = 19;
        public static final int WheelPicker_wheel_curtain_color = 20;
        public static final int WheelPicker_wheel_curved = 21;
        public static final int WheelPicker_wheel_cyclic = 22;
        public static final int WheelPicker_wheel_data = 23;
        public static final int WheelPicker_wheel_font_path = 24;
        public static final int WheelPicker_wheel_indicator = 25;
        public static final int WheelPicker_wheel_indicator_color = 26;
        public static final int WheelPicker_wheel_indicator_size = 27;
        public static final int WheelPicker_wheel_item_align = 28;
        public static final int WheelPicker_wheel_item_space = 29;
        public static final int WheelPicker_wheel_item_text_color = 30;
        public static final int WheelPicker_wheel_item_text_size = 31;
        public static final int WheelPicker_wheel_maximum_width_text = 32;
        public static final int WheelPicker_wheel_maximum_width_text_position = 33;
        public static final int WheelPicker_wheel_same_width = 34;
        public static final int WheelPicker_wheel_selected_item_position = 35;
        public static final int WheelPicker_wheel_selected_item_text_color = 36;
        public static final int WheelPicker_wheel_visible_item_count = 37;
        public static final int WheelPicker_zoomInSelectedItem = 38;
        public static final int[] YearPicker = { 2130969172, 2130970532 };
        public static final int YearPicker_endYear = 0;
        public static final int YearPicker_startYear = 1;
    }
}
