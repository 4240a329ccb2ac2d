[
{"question":"Which European country is shaped like a boot?","optA":"Spain","optB":"Italy","optC":"Greece","answer":"B"},
{"question":"In which country is the Eiffel Tower?","optA":"France","optB":"Belgium","answer":"A"},
{"question":"Which of these countries uses the euro?","optA":"Sweden","optB":"Poland","optC":"Ireland","optD":"Denmark","answer":"C"}
]
