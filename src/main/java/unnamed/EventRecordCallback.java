/*
 * Handles the result of recording an event: both outcomes mark the session done, and on success,
 * when a feature flag read from settings is on, the stored survey request is rebuilt as a
 * ClientEvent and sent through the Dispatcher singleton. The rebuild walks nested messages,
 * copying only the parts whose presence bits are set, using default instances in place of null
 * children, and making each builder's message mutable before writing to it. The record's mode
 * picks one of five target kinds, and for rating triggers a second selector picks the payload. The
 * event is wrapped in a ShowProto with a default view state and sent with values from the config
 * and the session.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

import java.util.Iterator;

public final class EventRecordCallback implements FutureCallback {
    /**
     * The session is marked done by both callbacks and supplies the Android context and session id
     * for sending. The request is the source of every field copied into the event, and the config
     * supplies the app version and locale.
     */
    final EventContext session;
    final SurveyInfo request;
    final ClientConfig config;
    
    public EventRecordCallback(EventContext eventContext, SurveyInfo surveyInfo, ClientConfig clientConfig) {
        this.session = eventContext;
        this.request = surveyInfo;
        this.config = clientConfig;
    }
    
    /**
     * A failure is only logged. The session is still marked done, as on success, but nothing is
     * built or sent.
     */
    @Override
    public final void onFailure(Throwable t) {
        Log.e("NetworkCallerGrpc", "Failed to record event.", t);
        this.session.markDone();
    }
    
    @Override
    public final void onSuccess(Object o) {
        // The result is cast to RecordResponse, so a result of any other type throws
        // ClassCastException before markDone runs.
        RecordResponse response = (RecordResponse) o;
        // markDone runs before the feature-flag check, so the session is marked done even when no
        // event is sent.
        this.session.markDone();
        long timeoutMillis = TimerSettings.flag;
        EventContext eventContext = this.session;
        // An empty session id is sent as null
        String resolveSessionId = TextUtils.isEmpty(eventContext.sessionId) ? null : eventContext.sessionId;
        // When the flag read from settings is off, the method returns here; the session is already
        // marked done and nothing is dispatched.
        if (!FeatureFlags.isEnabled(SettingsReader.read(FeatureFlags.settingKey))) {
            return;
        }
        SurveyInfo surveyInfo = this.request;
        // The event builder starts empty, and each part below is added only when its presence bit
        // in surveyInfo.flags is set. Example: flags 3 adds both the record target and the survey,
        // and the event's bits end as 1 | 2 = 3; flags 0 sends an event with neither part.
        ProtoBuilder clientEventBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
        if ((surveyInfo.flags & 1) != 0) {
            Record3 record3 = surveyInfo.record;
            // A null record falls back to the default instance, so the branches below read its
            // fields instead of throwing. The same fallback is used for every nested message read
            // in this method.
            if (record3 == null) {
                record3 = Record3.DEFAULT_INSTANCE;
            }

            ProtoBuilder eventBodyBuilder = EventBody.DEFAULT_INSTANCE.newBuilder();
            // Bit 1 of the record's kind gates the dimension. When the bit is set, the dimension
            // is copied into the body and bit 1 of the body's bits marks it present.
            if ((record3.kind & 1) != 0) {
                Dimension dimensionProto = record3.dimension;
                if (dimensionProto == null) {
                    dimensionProto = Dimension.DEFAULT_INSTANCE;
                }

                // Every field write in this method is preceded by this check. When the builder's
                // message reports that it is not mutable, makeMutable is called before the field
                // is set.
                if (!eventBodyBuilder.message.isMutable()) {
                    eventBodyBuilder.makeMutable();
                }

                // getClass() acts as a null check: a null value throws NullPointerException here
                // instead of being stored, which aborts the rest of the method. Every getClass()
                // call before a field write in this method plays this role.
                dimensionProto.getClass();
                ((EventBody) eventBodyBuilder.message).dimension = dimensionProto;
                ((EventBody) eventBodyBuilder.message).bits |= 1;
            }

            int mode = record3.mode;
            // The mode is turned into an index. An index of 0 ends the call with a
            // NullPointerException from throw null, after markDone and before anything is
            // dispatched. Otherwise caseIndex - 1 selects a branch, and the body's kind ends as
            // caseIndex + 1. Example: index 3 runs case 2 and sets kind 4. An index above 5
            // matches no case, so this switch sets neither target nor kind.
            int caseIndex = Logging.getIndex(mode);
            if (caseIndex == 0) {
                throw null;
            }
            switch (caseIndex - 1) {
                case 0:
                    // Case 0 stores the InternalTarget default instance with kind 2 and copies
                    // nothing from the record.
                    InternalTarget internal = InternalTarget.defaultInstance;
                    if (!eventBodyBuilder.message.isMutable()) {
                        eventBodyBuilder.makeMutable();
                    }

                    internal.getClass();
                    ((EventBody) eventBodyBuilder.message).eventTarget = internal;
                    ((EventBody) eventBodyBuilder.message).kind = 2;
                    break;
                case 1:
                    // The record's value is read as a Catalog2 only when the mode is 3. Any other
                    // mode that reaches this branch uses the default Catalog2, so the bit tests
                    // below see the default's bits.
                    Catalog2 catalog2 = mode == 3 ? (Catalog2) record3.value : Catalog2.DEFAULT_INSTANCE;

                    ProtoBuilder contextBuilder = Context2.DEFAULT_INSTANCE.newBuilder();
                    // Bit 2 of the catalog's bits gates the caption item and bit 4 gates the
                    // nested extras. Each one builds its own message and sets bit 1 or bit 2,
                    // respectively, of the context's metadata.
                    if ((catalog2.bits & 2) != 0) {
                        Bundle2 bundle2 = catalog2.bundle;
                        if (bundle2 == null) {
                            bundle2 = Bundle2.DEFAULT_INSTANCE;
                        }

                        ProtoBuilder trueBuilder = Item2.DEFAULT_INSTANCE.newBuilder();
                        // Once the bundle is present, its caption is always copied into the item's
                        // text. A null caption throws at the getClass() check below.
                        String plain = bundle2.caption;
                        if (!trueBuilder.message.isMutable()) {
                            trueBuilder.makeMutable();
                        }

                        plain.getClass();
                        ((Item2) trueBuilder.message).text = plain;
                        // When bit 1 of the bundle's bits is set, the range's high list is added
                        // to a new Selection's choices. That Selection becomes the item's option,
                        // with bit 1 of the item's weight set.
                        if ((bundle2.bits & 1) != 0) {
                            ProtoBuilder selectionBuilder = Selection.DEFAULT_INSTANCE.newBuilder();
                            Link2 link2 = bundle2.range;
                            if (link2 == null) {
                                link2 = Link2.DEFAULT_INSTANCE;
                            }

                            Internal.ProtobufList propertyItems = link2.high;
                            if (!selectionBuilder.message.isMutable()) {
                                selectionBuilder.makeMutable();
                            }

                            Internal.ProtobufList choices = ((Selection) selectionBuilder.message).choices;
                            // A choices list that is not modifiable is replaced by a copy before
                            // the add, so the add writes into a list that reports itself
                            // modifiable. The group members and catalog entries below follow the
                            // same rule.
                            if (!choices.isModifiable()) {
                                ((Selection) selectionBuilder.message).choices = ProtoMessage.copy(choices);
                            }

                            ProtoLists.addAll(propertyItems, ((Selection) selectionBuilder.message).choices);

                            if (!trueBuilder.message.isMutable()) {
                                trueBuilder.makeMutable();
                            }

                            Item2 item = (Item2) trueBuilder.message;
                            Selection selection = (Selection) selectionBuilder.build();
                            selection.getClass();
                            item.option = selection;
                            ((Item2) trueBuilder.message).weight |= 1;
                        }

                        if (!contextBuilder.message.isMutable()) {
                            contextBuilder.makeMutable();
                        }

                        Context2 context = (Context2) contextBuilder.message;
                        Item2 item2 = (Item2) trueBuilder.build();
                        item2.getClass();
                        context.slot = item2;
                        ((Context2) contextBuilder.message).metadata |= 1;
                    }

                    if ((catalog2.bits & 4) != 0) {
                        Nested nested = catalog2.scope;
                        if (nested == null) {
                            nested = Nested.DEFAULT_INSTANCE;
                        }

                        ProtoBuilder metadataBuilder = Extras.DEFAULT_INSTANCE.newBuilder();
                        // Each level of this nesting has the same shape: test the parent's
                        // presence bit, fall back to the default child when it is null, build the
                        // child, then store it in the parent and set the parent's bit. Going down
                        // from the scope, sequence bit 1 gates the wrapper, the wrapper's id bit 2
                        // gates the envelope, and the envelope's version bits 1 and 2 gate the
                        // address and the labels.
                        if ((nested.sequence & 1) != 0) {
                            Wrapper2 wrapper2 = nested.wrapper;
                            if (wrapper2 == null) {
                                wrapper2 = Wrapper2.DEFAULT_INSTANCE;
                            }

                            ProtoBuilder envelopeBuilder = Envelope.DEFAULT_INSTANCE.newBuilder();
                            if ((wrapper2.id & 2) != 0) {
                                Envelope4 envelope4 = wrapper2.envelope;
                                if (envelope4 == null) {
                                    envelope4 = Envelope4.DEFAULT_INSTANCE;
                                }

                                ProtoBuilder partBuilder = Wrapper.DEFAULT_INSTANCE.newBuilder();
                                if ((envelope4.version & 1) != 0) {
                                    Address address = envelope4.header;
                                    if (address == null) {
                                        address = Address.DEFAULT_INSTANCE;
                                    }

                                    ProtoBuilder originBuilder = Metadata.DEFAULT_INSTANCE.newBuilder();
                                    // The five address strings are copied in order into Metadata
                                    // fields with different names: street to source, city to
                                    // origin, region to owner, postal to created and country to
                                    // updated. A null string throws at its check, and the later
                                    // fields are never written.
                                    String street = address.street;
                                    if (!originBuilder.message.isMutable()) {
                                        originBuilder.makeMutable();
                                    }

                                    street.getClass();
                                    ((Metadata) originBuilder.message).source = street;
                                    String city = address.city;
                                    if (!originBuilder.message.isMutable()) {
                                        originBuilder.makeMutable();
                                    }

                                    city.getClass();
                                    ((Metadata) originBuilder.message).origin = city;
                                    String region = address.region;
                                    if (!originBuilder.message.isMutable()) {
                                        originBuilder.makeMutable();
                                    }

                                    region.getClass();
                                    ((Metadata) originBuilder.message).owner = region;
                                    String postal = address.postal;
                                    if (!originBuilder.message.isMutable()) {
                                        originBuilder.makeMutable();
                                    }

                                    postal.getClass();
                                    ((Metadata) originBuilder.message).created = postal;
                                    String country = address.country;
                                    if (!originBuilder.message.isMutable()) {
                                        originBuilder.makeMutable();
                                    }

                                    country.getClass();
                                    ((Metadata) originBuilder.message).updated = country;
                                    Metadata metadata = (Metadata) originBuilder.build();

                                    if (!partBuilder.message.isMutable()) {
                                        partBuilder.makeMutable();
                                    }

                                    Wrapper part = (Wrapper) partBuilder.message;
                                    metadata.getClass();
                                    part.retention = metadata;
                                    // Bit 1 of the part's flags marks the retention metadata; bit
                                    // 2 below marks the content group.
                                    part.flags |= 1;
                                }

                                if ((envelope4.version & 2) != 0) {
                                    Labels labels = envelope4.body;
                                    if (labels == null) {
                                        labels = Labels.DEFAULT_INSTANCE;
                                    }

                                    ProtoBuilder contentBuilder = Group.DEFAULT_INSTANCE.newBuilder();

                                    // Each Label4 entry becomes a Label3, with first as the key
                                    // and second as the value, and is appended in order to the
                                    // group's members. Example: entries (a,1) and (b,2) yield the
                                    // members a=1 and b=2. With no entries the loop is skipped,
                                    // but an empty group is still attached under bit 2.
                                    if (labels.entries.size() > 0) {
                                        for (Label4 section : (Iterable<Label4>) labels.entries) {
                                            ProtoBuilder segmentBuilder = Label3.DEFAULT_INSTANCE.newBuilder();

                                            String token = section.first;
                                            if (!segmentBuilder.message.isMutable()) {
                                                segmentBuilder.makeMutable();
                                            }

                                            token.getClass();
                                            ((Label3) segmentBuilder.message).key = token;
                                            String val = section.second;
                                            if (!segmentBuilder.message.isMutable()) {
                                                segmentBuilder.makeMutable();
                                            }

                                            val.getClass();
                                            ((Label3) segmentBuilder.message).value = val;
                                            Label3 label = (Label3) segmentBuilder.build();

                                            if (!contentBuilder.message.isMutable()) {
                                                contentBuilder.makeMutable();
                                            }

                                            Group groupMessage = (Group) contentBuilder.message;
                                            label.getClass();
                                            Internal.ProtobufList entries = groupMessage.members;
                                            if (!entries.isModifiable()) {
                                                groupMessage.members = ProtoMessage.copy(entries);
                                            }

                                            groupMessage.members.add(label);
                                        }
                                    }

                                    if (!partBuilder.message.isMutable()) {
                                        partBuilder.makeMutable();
                                    }

                                    Wrapper partWithContent = (Wrapper) partBuilder.message;
                                    Group group = (Group) contentBuilder.build();
                                    group.getClass();
                                    partWithContent.content = group;
                                    partWithContent.flags |= 2;
                                }

                                if (!envelopeBuilder.message.isMutable()) {
                                    envelopeBuilder.makeMutable();
                                }

                                Envelope envelope = (Envelope) envelopeBuilder.message;
                                Wrapper builtPart = (Wrapper) partBuilder.build();
                                builtPart.getClass();
                                envelope.part = builtPart;
                                // The envelope's flags get bit 2 here, matching the bit 2 test on
                                // the wrapper's id that guards this block.
                                envelope.flags |= 2;
                            }

                            if (!metadataBuilder.message.isMutable()) {
                                metadataBuilder.makeMutable();
                            }

                            Extras holder = (Extras) metadataBuilder.message;
                            Envelope wrapperPart = (Envelope) envelopeBuilder.build();
                            wrapperPart.getClass();
                            holder.envelope = wrapperPart;
                            holder.flags |= 1;
                        }

                        if (!contextBuilder.message.isMutable()) {
                            contextBuilder.makeMutable();
                        }

                        Context2 context2 = (Context2) contextBuilder.message;
                        Extras metaHolder = (Extras) metadataBuilder.build();
                        metaHolder.getClass();
                        context2.extras = metaHolder;
                        ((Context2) contextBuilder.message).metadata |= 2;
                    }

                    // The context is attached as the body's target with kind 3 even when neither
                    // catalog bit was set; in that case it is an empty Context2.
                    if (!eventBodyBuilder.message.isMutable()) {
                        eventBodyBuilder.makeMutable();
                    }

                    EventBody body = (EventBody) eventBodyBuilder.message;
                    Context2 context3 = (Context2) contextBuilder.build();
                    context3.getClass();
                    body.eventTarget = context3;
                    ((EventBody) eventBodyBuilder.message).kind = 3;
                    break;

                case 2:
                    ProtoBuilder flagBuilder = Flag.DEFAULT_INSTANCE.newBuilder();
                    // The FlagHolder is taken from the record's value only when the mode is 4, and
                    // only its active value is copied into the Flag, which is stored with kind 4.
                    boolean active = (record3.mode == 4 ? (FlagHolder) record3.value : FlagHolder.DEFAULT_INSTANCE).active;
                    if (!flagBuilder.message.isMutable()) {
                        flagBuilder.makeMutable();
                    }

                    ((Flag) flagBuilder.message).active = active;

                    if (!eventBodyBuilder.message.isMutable()) {
                        eventBodyBuilder.makeMutable();
                    }

                    EventBody flagBody = (EventBody) eventBodyBuilder.message;
                    Flag flag = (Flag) flagBuilder.build();
                    flag.getClass();
                    flagBody.eventTarget = flag;
                    ((EventBody) eventBodyBuilder.message).kind = 4;
                    break;

                case 3:
                    // The trigger is read from the record's value only when the mode is 5. Its
                    // size is copied first and is kept whatever the nested switch below selects.
                    Trigger trigger = mode == 5 ? (Trigger) record3.value : Trigger.DEFAULT_INSTANCE;

                    ProtoBuilder payloadBuilder = Payload.DEFAULT_INSTANCE.newBuilder();
                    int size = trigger.size;
                    if (!payloadBuilder.message.isMutable()) {
                        payloadBuilder.makeMutable();
                    }

                    ((Payload) payloadBuilder.message).size = size;

                    // forNumber turns the trigger's flags into a selector. A selector of 0 throws
                    // NullPointerException. Selectors 1 to 4 build an answer holder, an answer
                    // catalog, a question holder or a title entry, and set the payload's mode to
                    // 2, 3, 4 or 5. Any other result leaves the payload with only its size.
                    switch (RatingTypes.forNumber(trigger.flags)) {
                        case 0:
                            throw null;
                        case 1:
                            // Each branch checks trigger.flags again before casting the payload: 2
                            // for AnswerRef here, then 3, 4 and 5 below. When the value does not
                            // match, the branch's default instance is used instead of the cast.
                            AnswerRef answerRef = trigger.flags == 2 ? (AnswerRef) trigger.payload : AnswerRef.DEFAULT_INSTANCE;

                            ProtoBuilder answerHolderBuilder = ItemHolder.DEFAULT_INSTANCE.newBuilder();
                            if ((answerRef.flags & 1) != 0) {
                                AnswerId answerId = answerRef.answer;
                                if (answerId == null) {
                                    answerId = AnswerId.DEFAULT_INSTANCE;
                                }

                                // GeneratedBase.buildAnswerProto converts the AnswerId into the
                                // AnswerData stored in the holder. The conversion happens only
                                // when bit 1 of the reference's flags is set, and the holder then
                                // gets bit 1 of its level.
                                AnswerData answerProto = GeneratedBase.buildAnswerProto(answerId);
                                if (!answerHolderBuilder.message.isMutable()) {
                                    answerHolderBuilder.makeMutable();
                                }

                                answerProto.getClass();
                                ((ItemHolder) answerHolderBuilder.message).item = answerProto;
                                ((ItemHolder) answerHolderBuilder.message).level |= 1;
                            }

                            if (!payloadBuilder.message.isMutable()) {
                                payloadBuilder.makeMutable();
                            }

                            Payload answerPayload = (Payload) payloadBuilder.message;
                            ItemHolder answerHolder = (ItemHolder) answerHolderBuilder.build();
                            answerHolder.getClass();
                            answerPayload.value = answerHolder;
                            ((Payload) payloadBuilder.message).mode = 2;
                            break;

                        case 2:
                            AnswerList answerList = trigger.flags == 3 ? (AnswerList) trigger.payload : AnswerList.DEFAULT_INSTANCE;

                            ProtoBuilder listBuilder = Catalog.DEFAULT_INSTANCE.newBuilder();
                            // Every element of the list is cast to AnswerId, converted, and
                            // appended in order to the catalog's entries. An empty list yields an
                            // empty catalog that is still attached under mode 3.
                            if (answerList.entries.size() > 0) {
                                Iterator iterator = answerList.entries.iterator();
                                while (iterator.hasNext()) {
                                    AnswerData proto = GeneratedBase.buildAnswerProto((AnswerId) iterator.next());
                                    if (!listBuilder.message.isMutable()) {
                                        listBuilder.makeMutable();
                                    }

                                    Catalog catalog = (Catalog) listBuilder.message;
                                    proto.getClass();
                                    Internal.ProtobufList entries = catalog.entries;
                                    if (!entries.isModifiable()) {
                                        ((Catalog) listBuilder.message).entries = ProtoMessage.copy(entries);
                                    }

                                    ((Catalog) listBuilder.message).entries.add(proto);
                                }
                            }

                            if (!payloadBuilder.message.isMutable()) {
                                payloadBuilder.makeMutable();
                            }

                            Payload listPayload = (Payload) payloadBuilder.message;
                            Catalog choiceCatalog = (Catalog) listBuilder.build();
                            choiceCatalog.getClass();
                            listPayload.value = choiceCatalog;
                            ((Payload) payloadBuilder.message).mode = 3;
                            break;

                        case 3:
                            AnswerWrapper wrapper = trigger.flags == 4 ? (AnswerWrapper) trigger.payload : AnswerWrapper.DEFAULT_INSTANCE;

                            ProtoBuilder questionBuilder = Holder.DEFAULT_INSTANCE.newBuilder();
                            // Bit 1 of the wrapper's level gates the inner answer, which is read
                            // from its timing field and converted the same way as the single
                            // reference above.
                            if ((wrapper.level & 1) != 0) {
                                AnswerId wAnswer = wrapper.timing;
                                if (wAnswer == null) {
                                    wAnswer = AnswerId.DEFAULT_INSTANCE;
                                }

                                AnswerData innerProto = GeneratedBase.buildAnswerProto(wAnswer);
                                if (!questionBuilder.message.isMutable()) {
                                    questionBuilder.makeMutable();
                                }

                                Holder qHolder = (Holder) questionBuilder.message;
                                innerProto.getClass();
                                qHolder.item = innerProto;
                                ((Holder) questionBuilder.message).index |= 1;
                            }

                            if (!payloadBuilder.message.isMutable()) {
                                payloadBuilder.makeMutable();
                            }

                            Payload qPayload = (Payload) payloadBuilder.message;
                            Holder builtQuestion = (Holder) questionBuilder.build();
                            builtQuestion.getClass();
                            qPayload.value = builtQuestion;
                            ((Payload) payloadBuilder.message).mode = 4;
                            break;

                        case 4:
                            ProtoBuilder titleBuilder = TitleEntry.DEFAULT_INSTANCE.newBuilder();
                            // Only the title's label is copied, from the Title payload when flags
                            // is 5 and otherwise from the default. A null label throws at the
                            // getClass() check.
                            String value = (trigger.flags == 5 ? (Title) trigger.payload : Title.DEFAULT_INSTANCE).label;
                            if (!titleBuilder.message.isMutable()) {
                                titleBuilder.makeMutable();
                            }

                            value.getClass();
                            ((TitleEntry) titleBuilder.message).label = (value);

                            if (!payloadBuilder.message.isMutable()) {
                                payloadBuilder.makeMutable();
                            }

                            Payload titlePayload = (Payload) payloadBuilder.message;
                            TitleEntry titleGenerated = (TitleEntry) titleBuilder.build();
                            titleGenerated.getClass();
                            titlePayload.value = titleGenerated;
                            ((Payload) payloadBuilder.message).mode = 5;
                            break;
                    }

                    if (!eventBodyBuilder.message.isMutable()) {
                        eventBodyBuilder.makeMutable();
                    }

                    // The payload is attached as the body's target with kind 5 after whichever
                    // nested branch ran.
                    EventBody eventBody = (EventBody) eventBodyBuilder.message;
                    Payload payload = (Payload) payloadBuilder.build();
                    payload.getClass();
                    eventBody.eventTarget = payload;
                    ((EventBody) eventBodyBuilder.message).kind = 5;
                    break;

                case 4:
                    // Case 4 stores the EmptyTarget default instance with kind 6. Like case 0, it
                    // copies nothing from the record.
                    EmptyTarget empty = EmptyTarget.DEFAULT_INSTANCE;
                    if (!eventBodyBuilder.message.isMutable()) {
                        eventBodyBuilder.makeMutable();
                    }

                    empty.getClass();
                    ((EventBody) eventBodyBuilder.message).eventTarget = empty;
                    ((EventBody) eventBodyBuilder.message).kind = 6;
                    break;
            }

            if (!clientEventBuilder.message.isMutable()) {
                clientEventBuilder.makeMutable();
            }

            ClientEvent clientEvent = (ClientEvent) clientEventBuilder.message;
            // Building the body here fixes the dimension and target chosen above, and the event
            // stores it under bit 1.
            EventBody eventBody2 = (EventBody) eventBodyBuilder.build();
            eventBody2.getClass();
            clientEvent.target = eventBody2;
            ((ClientEvent) clientEventBuilder.message).bits |= 1;
        }

        // Bit 2 of surveyInfo.flags gates the survey part. The reference's text and payload are
        // copied into a Survey, which is stored under bit 2 of the event's bits.
        if ((surveyInfo.flags & 2) != 0) {
            ProtoBuilder surveyProtoBuilder = Survey.DEFAULT_INSTANCE.newBuilder();
            SurveyRef surveyRef = surveyInfo.ref;
            if (surveyRef == null) {
                surveyRef = SurveyRef.DEFAULT_INSTANCE;
            }
            String content = surveyRef.text;
            if (!surveyProtoBuilder.message.isMutable()) {
                surveyProtoBuilder.makeMutable();
            }

            content.getClass();
            ((Survey) surveyProtoBuilder.message).text = content;

            // The reference is read again, with the same default fallback, before its payload is
            // taken.
            surveyRef = surveyInfo.ref;
            if (surveyRef == null) {
                surveyRef = SurveyRef.DEFAULT_INSTANCE;
            }
            ByteString blobData = surveyRef.payload;
            if (!surveyProtoBuilder.message.isMutable()) {
                surveyProtoBuilder.makeMutable();
            }

            Survey surveyObj = (Survey) surveyProtoBuilder.message;
            blobData.getClass();
            surveyObj.payload = blobData;
            Survey finalizedSurvey = (Survey) surveyProtoBuilder.build();
            if (!clientEventBuilder.message.isMutable()) {
                clientEventBuilder.makeMutable();
            }

            ClientEvent clientEvent2 = (ClientEvent) clientEventBuilder.message;
            finalizedSurvey.getClass();
            clientEvent2.survey = finalizedSurvey;
            ((ClientEvent) clientEventBuilder.message).bits |= 2;
        }

        Dispatcher d = Dispatcher.getInstance();
        ProtoBuilder protoBuilder = ShowProto.DEFAULT_INSTANCE.newBuilder();
        if (!protoBuilder.message.isMutable()) {
            protoBuilder.makeMutable();
        }

        ShowProto proto = (ShowProto) protoBuilder.message;
        ClientEvent builtEvent = (ClientEvent) clientEventBuilder.build();
        builtEvent.getClass();
        // The ShowProto carries two pairs: mode 3 with the built event as left, and state 5 with
        // the default ViewState as right.
        proto.mode = 3;
        proto.left = builtEvent;

        ViewState viewState = ViewState.defaultInstance;
        if (!protoBuilder.message.isMutable()) {
            protoBuilder.makeMutable();
        }

        ClientConfig env = this.config;
        Context ctxInstance = eventContext.context;
        ShowProto showProtoTarget = (ShowProto) protoBuilder.message;
        viewState.getClass();
        showProtoTarget.state = 5;
        showProtoTarget.right = viewState;

        // The send uses the built ShowProto, the config's app version and locale, the session's
        // Android context, and the session id resolved at the top, which is null when the
        // session's id was empty.
        d.send((ShowProto) protoBuilder.build(), env.getAppVersion(), env.getLocale(), ctxInstance, resolveSessionId);
    }
}
