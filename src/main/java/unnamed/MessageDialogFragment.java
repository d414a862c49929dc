package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Dialog fragment that shows a title, a message and an icon, all passed in via
 * {@code newInstance}.
 */
public final class MessageDialogFragment extends y {
  DialogViewModel viewModel;

  /**
   * Arguments are stored under the keys read back in F. A missing title or message reads as empty.
   */
  public static MessageDialogFragment newInstance(String title, String message, int resourceId) {
    MessageDialogFragment fragment = new MessageDialogFragment();

    Bundle args = new Bundle();
    args.putString("titleArg", title);
    args.putString("messageArg", message);
    args.putInt("iconResourceIdArg", resourceId);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public View F(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.message_dialog_fragment, container, false);

    Window window = requireDialog().getWindow();

    // Get access to layout parameters.
    WindowManager.LayoutParams params = window.getAttributes();

    // Float the dialog in the top end corner.
    window.setGravity(Gravity.TOP | Gravity.END);
    // With TOP and END gravity, x and y are offsets inward from that corner, not absolute
    // positions.
    params.x = view.getResources().getDimensionPixelSize(R.dimen.message_dialog_offset_x);
    params.y = view.getResources().getDimensionPixelSize(R.dimen.message_dialog_offset_y);

    // Dim everything behind the dialog by 90%.
    params.dimAmount = .9f;

    // Set the current layout parameters back to the dialog.
    window.setAttributes(params);

    // Populate the views with values passed in to newInstance.
    String title = requireArguments().getString("titleArg", "");
    TextView textView = view.findViewById(R.id.dialog_title);
    textView.setText(title);

    String message = requireArguments().getString("messageArg", "");
    textView = view.findViewById(R.id.message);
    textView.setText(message);

    // A missing icon argument reads as 0.
    int resourceId = requireArguments().getInt("iconResourceIdArg");
    ImageView iconView = view.findViewById(R.id.message_icon);
    iconView.setImageResource(resourceId);

    // Let whoever created this dialog handle key presses.
    requireDialog().setOnKeyListener(new DialogKeyHandler(this, 1));

    return view;
  }

  @Override
  public void T(Bundle savedInstanceState) {
    super.T(savedInstanceState);
    viewModel = ModelProviders.get(DialogViewModel.class, getViewModelStore(), getDefaultViewModelProviderFactory(), CreationExtras.Empty.INSTANCE);
  }

  /**
   * viewModel is assigned only in T, so this must not be called before T has run.
   */
  public void setOnKeyListener(DialogInterface.OnKeyListener listener) {
    Preconditions.checkStatePlain(viewModel != null);
    viewModel.keyListener = listener;
  }

  @Override
  public void f(Bundle savedInstanceState) {
    super.f(savedInstanceState);
    setTheme(R.style.MessageDialogTheme);
  }
  
  /**
   * Views are populated in F, so nothing is left to do here.
   */
  @Override
  public void Z(View view, Bundle savedInstanceState) {
  }
}
