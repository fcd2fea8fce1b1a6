/*
 * The activity keeps one Camera handle from onCreate to onDestroy. onCreate opens it or finishes
 * early; surfaceCreated attaches it to the preview surface and starts the preview. The capture
 * button's JPEG callback writes the bytes and restarts the preview, and onDestroy releases the
 * camera. The surface callback and the button are registered only after a camera opened, so
 * neither can reach a null camera.
 */
package com.dev.rozina;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera screen. Opens the camera whose Camera.CameraInfo.facing equals the "FACING" extra, shows
 * its preview, and saves a JPEG in the external pictures folder when the capture button is pressed.
 */
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    /**
     * Null until a camera with the wanted facing opens, and left null when none matches.
     */
    Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        int facing = getIntent().getIntExtra("FACING", Camera.CameraInfo.CAMERA_FACING_BACK);
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The camera == null test ends the scan at the first match, so the lowest matching id
        // wins: with back at id 0 and front at id 1, asking for front skips 0 and opens 1.
        for (int id = 0; id < Camera.getNumberOfCameras() && camera == null; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                camera = Camera.open(id);
            }
        }
        if (camera == null) {
            Toast.makeText(this, "No such camera on this device", Toast.LENGTH_SHORT).show();
            // Returning here keeps the preview callback and the button unregistered; onDestroy
            // still runs and skips release because camera stays null.
            finish();
            return;
        }
        SurfaceView preview = findViewById(R.id.preview);
        preview.getHolder().addCallback(this);
        findViewById(R.id.btnCapture).setOnClickListener(view ->
                camera.takePicture(null, null, (data, taken) -> {
                    File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    pictures.mkdirs();
                    File file = new File(pictures, "IMG_" + System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(data);
                        Toast.makeText(this, "Saved " + file.getName(), Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        Toast.makeText(this, "Could not save the picture", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after the save whether or not it succeeded, so the screen goes on
                    // showing live frames for the next shot.
                    taken.startPreview();
                }));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Toast.makeText(this, "Could not show the preview", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (camera != null) {
            camera.release();
        }
    }
}
