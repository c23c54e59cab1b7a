// Stand-in for kotlin-android-extensions: what the plugin would generate for layout fragment_form.
package kotlinx.android.synthetic.main.fragment_form

import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.talvomex.worker.R

/**
 * Each read searches the fragment's view tree anew; keep the result in a local when a field is
 * used several times in one pass, and read only while view is non-null.
 */
val Fragment.btnSave: Button get() = view!!.findViewById(R.id.btnSave)
/**
 * The two car inputs are typed TextInputEditText, so its members are reachable without a cast; the
 * other inputs expose only EditText.
 */
val Fragment.etCarBrand: TextInputEditText get() = view!!.findViewById(R.id.etCarBrand)
val Fragment.etCarNumber: TextInputEditText get() = view!!.findViewById(R.id.etCarNumber)
/**
 * The name, contact, passport, payment and identity inputs from here down are all typed plain
 * EditText.
 */
val Fragment.etFirstName: EditText get() = view!!.findViewById(R.id.etFirstName)
val Fragment.etGivenBy: EditText get() = view!!.findViewById(R.id.etGivenBy)
val Fragment.etLastName: EditText get() = view!!.findViewById(R.id.etLastName)
val Fragment.etMail: EditText get() = view!!.findViewById(R.id.etMail)
val Fragment.etMiddleName: EditText get() = view!!.findViewById(R.id.etMiddleName)
val Fragment.etPaspDivisionCode: EditText get() = view!!.findViewById(R.id.etPaspDivisionCode)
val Fragment.etPaspGivenDate: EditText get() = view!!.findViewById(R.id.etPaspGivenDate)
val Fragment.etPaspNumber: EditText get() = view!!.findViewById(R.id.etPaspNumber)
val Fragment.etPaspSeries: EditText get() = view!!.findViewById(R.id.etPaspSeries)
val Fragment.etPatDataBankName: EditText get() = view!!.findViewById(R.id.etPatDataBankName)
val Fragment.etPayDataBankInn: EditText get() = view!!.findViewById(R.id.etPayDataBankInn)
val Fragment.etPayDataBikBank: EditText get() = view!!.findViewById(R.id.etPayDataBikBank)
val Fragment.etPayDataCardNumber: EditText get() = view!!.findViewById(R.id.etPayDataCardNumber)
val Fragment.etPayDataCorrespondentAccount: EditText get() = view!!.findViewById(R.id.etPayDataCorrespondentAccount)
val Fragment.etPayDataSettlementAccount: EditText get() = view!!.findViewById(R.id.etPayDataSettlementAccount)
val Fragment.etPhone: EditText get() = view!!.findViewById(R.id.etPhone)
val Fragment.etRegistrationAddress: EditText get() = view!!.findViewById(R.id.etRegistrationAddress)
val Fragment.etWorkerINN: EditText get() = view!!.findViewById(R.id.etWorkerINN)
val Fragment.etWorkerSNILS: EditText get() = view!!.findViewById(R.id.etWorkerSNILS)
/**
 * llRoot is typed LinearLayout; if the view under this id is another ViewGroup, the unchecked cast
 * fails with ClassCastException at the use site.
 */
val Fragment.llRoot: LinearLayout get() = view!!.findViewById(R.id.llRoot)
/**
 * radioGroup gives the group, not the choice; checkedRadioButtonId stays -1 until one of its
 * buttons is checked.
 */
val Fragment.radioGroup: RadioGroup get() = view!!.findViewById(R.id.radioGroup)
val Fragment.tiCarBrand: TextInputLayout get() = view!!.findViewById(R.id.tiCarBrand)
val Fragment.tiCarNumber: TextInputLayout get() = view!!.findViewById(R.id.tiCarNumber)
/**
 * tvCarNumber differs from etCarNumber and tiCarNumber only by its prefix, so check the prefix
 * when touching the car fields.
 */
val Fragment.tvCarBrandDesc: TextView get() = view!!.findViewById(R.id.tvCarBrandDesc)
val Fragment.tvCarNumber: TextView get() = view!!.findViewById(R.id.tvCarNumber)
