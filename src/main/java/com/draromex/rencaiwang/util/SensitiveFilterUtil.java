package com.draromex.rencaiwang.util;

/**
 * 敏感词过滤。
 * The text is compared after blanks and common separators are removed, so "赌 博" and "赌*博"
 * match "赌博" too.
 */
public class SensitiveFilterUtil {

    private static final String[] WORDS = {
            "赌博", "博彩", "色情", "裸聊", "毒品", "冰毒", "大麻", "枪支", "迷药", "传销",
            "诈骗", "洗钱", "代开发票", "办证", "刷单", "套现", "网赌", "高利贷"
    };

    private static final String SEPARATORS = "[\\s\\*\\-_.,，。·|/\\\\]";

    /**
     * 是否含有敏感词
     */
    public static boolean contains(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        String normalized = text.replaceAll(SEPARATORS, "");
        for (String word : WORDS) {
            if (normalized.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
