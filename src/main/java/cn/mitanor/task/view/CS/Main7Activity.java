/*
 * Displays the activity_main7 layout and keeps a reference to its view_puppet view in a field.
 */
package cn.mitanor.task.view.CS;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.mitanor.task.R;

public class Main7Activity extends AppCompatActivity {
    View view_puppet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main7);


        view_puppet = findViewById(R.id.view_puppet);

    }
}
