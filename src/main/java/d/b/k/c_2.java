package d.b.k;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Obfuscated name of androidx AppCompatActivity; bridges to the real class.
 */
public class c_2 extends AppCompatActivity {
}
