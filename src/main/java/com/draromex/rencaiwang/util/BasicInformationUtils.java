package com.draromex.rencaiwang.util;

import android.text.TextUtils;

import java.util.List;

/**
 * 把职位/简历里的编码换成基础资料表（/mapi/coresume/basic，登录时保存）里的名称。
 * A code that the table does not hold is shown as it came.
 */
public class BasicInformationUtils {

    /**
     * 列表型字段（expArr、worktype、count、genderArr…）：编码是名称在列表中的下标
     */
    public static String getMappedListArr(List<String> arr, String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        if (arr != null) {
            try {
                int index = Integer.parseInt(code.trim());
                if (index >= 0 && index < arr.size() && arr.get(index) != null) {
                    return arr.get(index);
                }
            } catch (NumberFormatException e) {
                // not an index: shown as it came
            }
        }
        return code;
    }

    /**
     * 薪资：编码是 salaryArr 中的下标，例如 salaryArr 为 ["面议", "3000-5000", "5000-8000"] 时 "2" 为 "5000-8000"
     */
    public static String getMappedSalary(List<String> salaryArr, String salary) {
        return getMappedListArr(salaryArr, salary);
    }
}
