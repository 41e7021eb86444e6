/*
 * Captures a handwritten signature for the contact named in the intent and keeps it as Base64 PNG
 * text in a FactSignatureLog row found by contact id. When non-empty signature text is already
 * stored, it is shown as an image with its creation date, and saving stays disabled until Clear
 * swaps the image back for the drawing area. Saving encodes the drawing, or stores empty text if
 * nothing was drawn, then updates the contact's row or inserts one with the current time and
 * issent set to false, and closes the screen.
 */
package com.torbeno.crm.Activities;

import Models.DBModels.FactSignatureLog;
import Models.DBModels.FactSignatureLog_Table;

import Util.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torbeno.crm.R;
import com.torbeno.crm.Views.DrawingView;

import java.io.ByteArrayOutputStream;

public class SignatureActivity extends AppCompatActivity {

    private DrawingView drawingView;
    private ImageButton saveButton;
    private ImageButton clearButton;
    private ImageButton backButton;
    TextView txtVisitDate,txtContactName,txtUserName,txtDesc;
    /**
     * Parsed from the contactId extra; selects the FactSignatureLog row this screen reads and
     * writes.
     */
    Integer contactId;

    ImageView imageView;
    ScrollView scrollView;

    /**
     * Row loaded at start; the clear handler checks it to decide whether the stored image must be
     * swapped out.
     */
    FactSignatureLog signatureLog;

    boolean isClickedClearButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);

        drawingView = findViewById(R.id.drawing_view);
        saveButton = findViewById(R.id.save_button);
        clearButton = findViewById(R.id.clear_button);
        txtVisitDate=findViewById(R.id.visit_date_context);
        txtContactName=findViewById(R.id.contact_name_context);
        txtUserName=findViewById(R.id.representative_label_context);
        scrollView=findViewById(R.id.scrollMyPre);
        txtDesc=findViewById(R.id.txtDesc);
        backButton=findViewById(R.id.btnBack);
        imageView = findViewById(R.id.image_view);

        if (getIntent() != null) {
            // The extras must include contactName and a numeric contactId string; Integer.valueOf
            // throws NumberFormatException otherwise.
            String contactName=getIntent().getExtras().getString("contactName");
            txtContactName.setText(contactName);
            contactId=Integer.valueOf(getIntent().getExtras().getString("contactId"));
        }

        signatureLog = SQLite.select().from(FactSignatureLog.class).where(FactSignatureLog_Table.contact_id.eq(contactId)).querySingle();
        // A found row must have non-null image text because equals is called on it; empty text
        // counts as no signature, so the drawing area stays visible.
        if(signatureLog!=null&&!signatureLog.getImage_text().equals("")){

            String image_text = signatureLog.getImage_text();
            // The stored text is decoded back to PNG bytes and then to a bitmap for display.
            byte[] decodeBytes = Base64.decode(image_text, Base64.DEFAULT);
            Bitmap bitmap= BitmapFactory.decodeByteArray(decodeBytes,0,decodeBytes.length);//使用decodeByteArray()来读取数据
            drawingView.setVisibility(View.GONE);
            imageView.setImageBitmap(bitmap);
            txtDesc.setVisibility(View.VISIBLE);
            txtDesc.setText(getString(R.string.form_waring_first)+signatureLog.getCre_date());
            // Save stays disabled until Clear is pressed, so a stored signature cannot be replaced
            // without clearing it first.
            saveButton.setEnabled(false);
            clearButton.setEnabled(true);
        }

        txtUserName.setText(Utils.mUser.getFname()+" "+Utils.mUser.getLname());
        txtVisitDate.setText(Utils.getDate());

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bitmap = drawingView.getBitmap();
                String imageText="";
                // Only a drawn canvas is encoded; otherwise empty text is saved, which onCreate
                // later treats as no signature.
                if(drawingView.isDrawed()){
                    imageText = convertBitmapToBase64(bitmap);
                }

                String cre_time=Utils.getCurrentDateTime();

                // Updates the contact's row if one exists and inserts one otherwise; both paths
                // store the current time and set issent to false.
                if (SQLite.select().from(FactSignatureLog.class).where(FactSignatureLog_Table.contact_id.eq(contactId)).count() >0) {
                    SQLite.update(FactSignatureLog.class)
                            .set(FactSignatureLog_Table.image_text.eq(imageText),
                                    FactSignatureLog_Table.cre_date.eq(cre_time),FactSignatureLog_Table.issent.eq(false))
                            .where(FactSignatureLog_Table.contact_id.eq(contactId)).execute();
                } else {
                    FactSignatureLog fact = new FactSignatureLog();
                    fact.setImage_text(imageText);
                    fact.setIssent(false);
                    fact.setCre_date(cre_time);
                    fact.setContact_id(contactId);
                    fact.save();
                }

                Toast.makeText(SignatureActivity.this,R.string.signature_save_warning,Toast.LENGTH_SHORT).show();
                finish();

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawingView.clear();
                // Resetting the drawn flag makes an immediate save store empty text.
                drawingView.setDrawed(false);
                // Only when a stored signature was showing does the layout swap back to the
                // drawing view and enable save.
                if(signatureLog!=null&&!signatureLog.getImage_text().equals("")){
                    imageView.setVisibility(View.GONE);
                    drawingView.setVisibility(View.VISIBLE);
                    saveButton.setEnabled(true);
                    txtDesc.setVisibility(View.GONE);
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private String convertBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 is ignored. Base64.DEFAULT inserts line
        // breaks, and the Base64.decode in onCreate accepts them.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bao);
        byte[] byteArray = bao.toByteArray();
        String imageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);

        return imageBase64;
    }
}
