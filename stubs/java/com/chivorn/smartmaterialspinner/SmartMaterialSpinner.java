/*
 * Stand-in for SmartMaterialSpinner (com.chivorn.smartmaterialspinner, not served here): a
 * Spinner of the given items that starts with nothing chosen (an empty first row the list does not
 * show), reports a choice by the item's own position, can be cleared back to nothing chosen, and
 * says when its list opens and closes.
 */
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

public class SmartMaterialSpinner<T> extends AppCompatSpinner {
    private OnSpinnerEventListener mEventListener;
    private boolean mOpened;

    public interface OnSpinnerEventListener {
        void onSpinnerOpened(SmartMaterialSpinner spinner);

        void onSpinnerClosed(SmartMaterialSpinner spinner);
    }

    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<T> items) {
        List<Object> rows = new ArrayList<>();
        rows.add("");
        rows.addAll(items);
        setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_spinner_item, rows) {
            {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    View empty = new View(getContext());
                    empty.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                    return empty;
                }
                return super.getDropDownView(position, convertView instanceof android.widget.TextView ? convertView : null, parent);
            }
        });
    }

    /** The listener gets positions in the items given to setItem; the cleared state is not reported. */
    @Override
    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener == null ? null : new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    listener.onItemSelected(parent, view, position - 1, id - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }

    public void clearSelection() {
        setSelection(0);
    }

    public void setOnSpinnerEventListener(OnSpinnerEventListener listener) {
        mEventListener = listener;
    }

    @Override
    public boolean performClick() {
        mOpened = true;
        if (mEventListener != null) {
            mEventListener.onSpinnerOpened(this);
        }
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (mOpened && hasWindowFocus) {
            mOpened = false;
            if (mEventListener != null) {
                mEventListener.onSpinnerClosed(this);
            }
        }
    }
}
