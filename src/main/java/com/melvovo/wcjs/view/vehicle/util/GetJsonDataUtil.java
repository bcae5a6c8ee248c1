/*
 * Reads a text file from the app's assets into one string.
 */
package com.melvovo.wcjs.view.vehicle.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line breaks and none are added back, so lines are joined end to
                // end.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a read error the text read so far, possibly empty, is returned.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
