/*
 * Dialog fragment that shows one string resource as its message, using the reauth dialog theme.
 * Create it with newInstance, which puts the resource id into the arguments bundle; the framework
 * keeps that bundle across recreation, and onCreateView reads the id back. Without those
 * arguments, requireArguments throws.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class MessageDialogFragment2 extends BaseDialogFragment
{
    public static MessageDialogFragment2 newInstance(final int n) {
        final MessageDialogFragment2 messageDialogFragment2 = new MessageDialogFragment2();
        final Bundle arguments = new Bundle();
        arguments.putInt("messageResourceId", n);
        messageDialogFragment2.setArguments(arguments);
        return messageDialogFragment2;
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.message_text_dialog_fragment, viewGroup, false);
        ((TextView)inflate.findViewById(R.id.message_text_dialog_message)).setText(this.requireArguments().getInt("messageResourceId"));
        return inflate;
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setTheme(R.style.ReauthDialogTheme);
    }
}
