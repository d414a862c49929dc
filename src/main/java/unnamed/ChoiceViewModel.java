package unnamed;

public final class ChoiceViewModel extends ViewModelBase {
    ChoiceCallback onConfirm;
    ChoiceCallback onCancel;
}
