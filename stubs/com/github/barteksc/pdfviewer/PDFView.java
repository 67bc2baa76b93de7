// Stand-in for the PDF viewer library's PDFView, which is not served here. It stands for a renderer,
// so it draws no page: load() reads the asset and logs its name and size, or the error.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                byte[] buffer = new byte[8192];
                long size = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    size += n;
                }
                Log.i("PDFView", "loaded " + assetName + ", " + size + " bytes");
            } catch (IOException e) {
                Log.e("PDFView", "cannot load " + assetName, e);
            }
        }
    }
}
