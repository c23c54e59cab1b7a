// Stand-in for kotlin-android-extensions: what the plugin would generate for layout fragment_dialog_complete_order_photo_confirmation.
package kotlinx.android.synthetic.main.fragment_dialog_complete_order_photo_confirmation

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talvomex.worker.R

/**
 * Same rule as every getter here: each read searches the fragment's view tree again and throws if
 * view is null, so reads belong between onCreateView and onDestroyView.
 */
val Fragment.btnCancel: Button get() = view!!.findViewById(R.id.btnCancel)
val Fragment.btnDecrease: Button get() = view!!.findViewById(R.id.btnDecrease)
val Fragment.btnIncrease: Button get() = view!!.findViewById(R.id.btnIncrease)
val Fragment.btnOk: Button get() = view!!.findViewById(R.id.btnOk)
val Fragment.editCommentary: EditText get() = view!!.findViewById(R.id.editCommentary)
val Fragment.imagePhoto: ImageView get() = view!!.findViewById(R.id.imagePhoto)
/**
 * rgConfirmation gives the group, not a choice; the chosen option comes from its
 * checkedRadioButtonId, which is -1 while no button is checked.
 */
val Fragment.rgConfirmation: RadioGroup get() = view!!.findViewById(R.id.rgConfirmation)
val Fragment.textCount: TextView get() = view!!.findViewById(R.id.textCount)
