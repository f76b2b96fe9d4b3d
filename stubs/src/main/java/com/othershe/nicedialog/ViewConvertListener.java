/*
 * Stand-in for the NiceDialog library, which no registry here serves: fills in the views of a
 * dialog once its layout is inflated.
 */
package com.othershe.nicedialog;

public abstract class ViewConvertListener {
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
