/*
 * Stand-in for indexlib's index bar data helper: turns each row's target into upper-case pinyin
 * (Chinese characters through pinyin4j, other characters as they are) and its index letter, and
 * sorts rows by letter and pinyin with "#" last.
 */
package com.mcxtzhang.indexlib.IndexBar.helper;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds each row's upper-case, toneless pinyin from the first pinyin4j reading of each character,
 * keeping characters that have no reading as they are. It then tags the row with the pinyin's
 * first letter, or "#" when that is not A-Z. sortSourceDatas reruns this conversion every time, so
 * it does not depend on convert having been called first.
 */
public class IndexBarDataHelper {
    private final HanyuPinyinOutputFormat mFormat = new HanyuPinyinOutputFormat();

    public IndexBarDataHelper() {
        mFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public void convert(List<? extends BaseIndexPinyinBean> datas) {
        for (BaseIndexPinyinBean bean : datas) {
            String target = bean.getTarget() == null ? "" : bean.getTarget();
            StringBuilder pinyin = new StringBuilder();
            for (char c : target.toCharArray()) {
                String[] readings = null;
                try {
                    readings = PinyinHelper.toHanyuPinyinStringArray(c, mFormat);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // the format above is a valid one
                }
                pinyin.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(Character.toUpperCase(c)));
            }
            bean.setBaseIndexPinyin(pinyin.toString());
            char first = pinyin.length() > 0 ? pinyin.charAt(0) : '#';
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        }
    }

    public void sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        convert(datas);
        Collections.sort(datas, (a, b) -> {
            boolean aOther = "#".equals(a.getBaseIndexTag());
            boolean bOther = "#".equals(b.getBaseIndexTag());
            if (aOther != bOther) {
                return aOther ? 1 : -1;
            }
            return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
        });
    }

    /** The rows' index letters, each once, in row order. */
    public List<String> getIndexTags(List<? extends BaseIndexPinyinBean> datas) {
        List<String> tags = new ArrayList<>();
        for (BaseIndexPinyinBean bean : datas) {
            String tag = bean.getBaseIndexTag();
            if (tag != null && !tags.contains(tag)) {
                tags.add(tag);
            }
        }
        return tags;
    }
}
