/*
 * Builds a text editor from an input field, one swatch for each colour in COLORS and a list of the
 * assets in "fonts", each shown in its own face. Picking a swatch or a font updates the preview
 * and the fields that OK reads. Typefaces come from the shared cache in TextItem, so a text
 * restored from serialisation can find its font again. OK writes text, font path, colour and
 * typeface into the item it was given, or into a new one, and passes that item to the listener.
 */
package app.text;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import java.io.IOException;

/**
 * Types a text and picks its font (the font assets) and colour. OK hands the listener a new
 * TextItem, or the one given in argument "text_data", changed.
 */
public class FontFragment extends Fragment {
    /**
     * Swatches are added left to right in this order.
     */
    public static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.rgb(255, 152, 0), Color.YELLOW,
            Color.GREEN, Color.BLUE, Color.MAGENTA};

    public Listener listener;
    public TextItem item;
    public String fontPath;
    /**
     * Starts as black for a new text; a text passed in the arguments replaces it with that text's
     * colour.
     */
    public int color = Color.BLACK;
    public EditText textInput;

    /**
     * Loads an asset font at most once and stores it in the cache shared with TextItem. A null
     * path returns null, so the paint keeps no typeface and uses the default one.
     */
    public Typeface typeface(String path) {
        Typeface typeface = TextItem.typefaces.get(path);
        if (typeface == null && path != null) {
            typeface = Typeface.createFromAsset(requireContext().getAssets(), path);
            TextItem.typefaces.put(path, typeface);
        }
        return typeface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_font, container, false);
        textInput = root.findViewById(R.id.font_text);
        // Without arguments, or without a "text_data" entry, item stays null and OK creates a new
        // text.
        item = getArguments() == null ? null : (TextItem) getArguments().getSerializable("text_data");
        if (item != null) {
            textInput.setText(item.text);
            fontPath = item.fontPath;
            color = item.paint.getColor();
        }
        textInput.setTextColor(color);

        LinearLayout colors = root.findViewById(R.id.font_colors);
        for (int c : COLORS) {
            View swatch = new View(getContext());
            swatch.setBackgroundColor(c);
            // Each listener captures its own colour c, so a tap selects that swatch's colour.
            swatch.setOnClickListener(v -> {
                color = c;
                textInput.setTextColor(c);
            });
            // Width 0 with weight 1 gives every swatch an equal share of the row.
            colors.addView(swatch, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        String[] fonts;
        try {
            // If the asset folder cannot be listed, the list is left empty and no font can be
            // picked.
            fonts = requireContext().getAssets().list("fonts");
        } catch (IOException e) {
            fonts = new String[0];
        }
        ListView fontList = root.findViewById(R.id.font_list);
        fontList.setAdapter(new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, fonts) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, view, parent);
                // List entries are bare file names, so the "fonts/" prefix gives the asset path
                // that the cache uses as its key.
                row.setTypeface(typeface("fonts/" + getItem(position)));
                return row;
            }
        });
        // An effectively final copy so the click lambda can use the array.
        String[] fontNames = fonts;
        fontList.setOnItemClickListener((parent, view, position, id) -> {
            fontPath = "fonts/" + fontNames[position];
            textInput.setTypeface(typeface(fontPath));
        });

        root.findViewById(R.id.font_ok).setOnClickListener(v -> {
            if (item == null) {
                item = new TextItem("");
                // The size is 40 dp in pixels; at a density of 2.5 that is 100 px.
                item.paint.setTextSize(40 * getResources().getDisplayMetrics().density);
            }
            item.text = textInput.getText().toString();
            // If no font was picked, this stays the item's old path or null; typeface(null) leaves
            // the default face.
            item.fontPath = fontPath;
            item.paint.setColor(color);
            item.paint.setTypeface(typeface(fontPath));
            // The listener is not null-checked, so it must be set before OK is tapped.
            listener.onFontChanged(item);
        });
        return root;
    }

    public interface Listener {
        void onFontChanged(TextItem textItem);
    }
}
