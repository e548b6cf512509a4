/*
 * Builds and shows a simple message dialog: a CDialog with a title, the body text in an inflated
 * layout, and a close button that dismisses it. All overloads go through getDialog, which tints
 * the text and button, before a logo is set and the dialog is shown. A logo can be a drawable id,
 * zero for the default feedback icon, or a name tried first as an asset bitmap and then as a
 * drawable resource.
 */
package com.wellatia.main.shared.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.wellatia.main.R;
import com.wellatia.main.data.Injection;
import com.wellatia.main.shared.view.CDialog;
import com.wellatia.main.shared.view.textview.MpTextView;

public class DialogUtil {
    private static V7ColorUtil colorUtil;

    /**
     * getDialog reads colorUtil for its text and button colors, and assigns it itself first.
     */
    public static void createDialog(Context context, String title, String body) {
        colorUtil = Injection.provideColorUtil();
        createDialog(context, title, body, 0);
    }

    public static void createDialog(Context context, String title, String body, int logo) {
        CDialog dialog = getDialog(context, title, body);
        // Zero means no logo was chosen, so createDialog(ctx, t, b, 0) shows popicon_feedback.
        logo = logo == 0 ? R.drawable.popicon_feedback : logo;
        dialog.setLogo(logo);
        dialog.show();
    }

    public static void createDialog(Context context, String title, String body, String logo) {
        Bitmap customLogo = FileUtils.getAssetFile(logo);
        if (customLogo == null) {
            // getIdentifier returns 0 when no drawable has that lowercased name, so a name found
            // in neither assets nor drawables, such as "Icon_X", falls through to the default icon
            // in the int overload.
            createDialog(context, title, body, context.getResources().getIdentifier("drawable/" + logo.toLowerCase(), null, context.getPackageName()));
        } else {
            CDialog dialog = getDialog(context, title, body);
            dialog.setLogo(customLogo);
            dialog.show();
        }
    }

    public static CDialog getDialog(Context context, String title, String body) {
        colorUtil = Injection.provideColorUtil();
        final CDialog dialog = new CDialog(context);
        dialog.setTitle(title);

        View layout = LayoutInflater.from(context).inflate(R.layout.segment_dialog_thankyoufeedback, null);

        (((MpTextView) layout.findViewById(R.id.text_thankyou))).setText(body);
        (((MpTextView) layout.findViewById(R.id.text_thankyou))).setTextColor(colorUtil.getNeutral300Color());

        (layout.findViewById(R.id.button_close)).getBackground().setColorFilter(colorUtil.getButtonBgColor(), PorterDuff.Mode.SRC_ATOP);
        (((Button)layout.findViewById(R.id.button_close))).setTextColor(colorUtil.getButtonFgColor());
        (layout.findViewById(R.id.button_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the final dialog captured from the enclosing method, so each close button
                // dismisses only its own dialog.
                dialog.dismiss();
            }
        });

        dialog.setContent(layout);
        return dialog;
    }
}
