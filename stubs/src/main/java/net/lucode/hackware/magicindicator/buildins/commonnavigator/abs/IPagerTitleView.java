/*
 * Stand-in for the MagicIndicator library, which no registry here serves: a tab title that is
 * told when its page becomes or stops being the selected one.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
